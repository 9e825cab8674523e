/*
 * Loads a list of ads through f.al().a with an optional activity, either one after another or all
 * at once, as picked by the Boolean from f.a(com.applovin.impl.sdk.c.a.P). In sequential mode each
 * WaterfallStepTask loads one ad and, in that load's completion callback, schedules a step for the
 * next element of the same list. So the list is shared by every step and read by position, and it
 * must not change while the chain runs. In parallel mode one Runnable per ad is submitted at once,
 * with no completion callback.
 */
package com.applovin.impl.mediation.postback;

import android.app.Activity;
import android.text.TextUtils;

import com.applovin.impl.mediation.a.f_2;
import com.applovin.impl.sdk.e.SdkTask;
import com.applovin.impl.sdk.e.r;
import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.y;

import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

public class AdWaterfallTask
        extends SdkTask
{
    private final List<f_2> ads;
    private final Activity  activity;

    public AdWaterfallTask(final List<f_2> ads, final Activity activity, final o sdk)
    {
        // The task name comes from getTaskName2 and the sdk goes to SdkTask along with the true
        // flag.
        super(getTaskName2(), sdk, true);
        this.ads = ads;
        this.activity = activity;
    }

    @Override
    public void run()
    {
        // An empty list does nothing: nothing is logged, checked or scheduled.
        if (ads.size() > 0)
        {
            if (y.a())
            {
                // With three ads the line reads prefix, "3", suffix, then the debug suffix only
                // when f.as().a() is true, then the closing suffix.
                h_3.b(g_3, getAdCountPrefix() + ads.size() + getAdCountSuffix() + (f.as().a() ? getDebugSuffix() : "") + getCountSuffix());
            }

            // At most one branch runs: an empty f.u() is replaced by the placeholder value, while
            // a non-empty one is only logged, and only when f.f() is false.
            if (TextUtils.isEmpty(f.u()))
            {
                f.d(getPlaceholderValue());
            }
            else if (!f.f())
            {
                y.j(getLogTag(), getMessagePrefix() + f.u());
            }

            // A null activity is only logged, and the run goes on to pass that null to every load
            // call below.
            if (activity == null)
            {
                y.j(getLogTag(), getNullActivityMessage());
            }
            if (f.a(com.applovin.impl.sdk.c.a.P).booleanValue())
            {
                // Load the ads one after another; each step schedules the next one
                final f_2               first = ads.get(0);
                // Only the first step is scheduled here; each later step is scheduled from the
                // completion callback of the one before it, with that ad's ap() value given to the
                // scheduler.
                final WaterfallStepTask step  = new WaterfallStepTask(first, ads, f, activity);
                f.G().a(step, r.b_2.a, first.ap());
            }
            else
            {
                // Every ad is submitted now, without waiting for any earlier load to finish.
                for (final f_2 ad : ads)
                {
                    f.G().a(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            if (y.a())
                            {
                                h_3.b(g_3, getLogMessagePrefix() + ad);
                            }
                            // This call gets no completion callback, so nothing here tracks when
                            // the loads end.
                            f.al().a(ad, activity);
                        }

                        public static String getLogMessagePrefix()
                        {
                            return StringDecryptor.decrypt("6827ee90ed4945f14451a968cbdc5e7d5332cbc1d7038767ea84705b535eaa82", "6d7a5057d84e91dc");
                        }
                    });
                }
            }
        }
    }

    /**
     * Returns the fixed text that closes the ad-count log line.
     */
    public static String getCountSuffix()
    {
        return StringDecryptor.decrypt("a11fbe2085a166c543d2119c08f3a9d4", "a13f616558eb621c");
    }

    public static String getTaskName2()
    {
        return StringDecryptor.decrypt("ab26560bb0ed8da2c6fa31dce854d2c1ad0bb0de1c1c4a890708023a5b22103e", "a13f616558eb621c");
    }

    public static String getMessagePrefix()
    {
        return StringDecryptor.decrypt("7f8964ed80f4635774b8d3bc9028568179789299504b0f193c439e2e1fe9e9f40e35f33343c0925609caad4e6bbf115e0da8c8c5be7d179f171290144c9440cb", "a13f616558eb621c");
    }

    public static String getPlaceholderValue()
    {
        return StringDecryptor.decrypt("ad91975b6edce3e361a9472ad26ebd6a", "a13f616558eb621c");
    }

    public static String getLogTag()
    {
        return StringDecryptor.decrypt("f6b4effa593e74f13516321840f88b21", "a13f616558eb621c");
    }

    public static String getDebugSuffix()
    {
        return StringDecryptor.decrypt("51f6b6bffd77f4ba6ad2a915c91d1883", "a13f616558eb621c");
    }

    public static String getNullActivityMessage()
    {
        return StringDecryptor.decrypt("45c5817c5ae1df32704dde22b9687bedd66a60024a640581fb2d7e6cb6fd67d10b280960c486b8f7a8013e375dab6942b718a4c4948b36c2ea7976be87f9ee19ef90543084aa3ddf91564b2d0528464072aaebdda40161f7f005d52f873bf8d4", "a13f616558eb621c");
    }

    public static String getAdCountPrefix()
    {
        return StringDecryptor.decrypt("d56c9f9febc8dc7d10363e0f91afe64d", "a13f616558eb621c");
    }

    public static String getAdCountSuffix()
    {
        return StringDecryptor.decrypt("8affc6e3972f735e034d78f34eec77e0", "a13f616558eb621c");
    }

    /**
     * One link of the sequential chain, holding its own ad plus the list every link reads to find
     * its successor.
     */
    public static class WaterfallStepTask
            extends SdkTask
    {
        private final Activity  activity;
        private final f_2       ad;
        private final List<f_2> ads;

        private WaterfallStepTask(final f_2 ad, final List<f_2> ads, final o sdk, final Activity activity)
        {
            // Adding ad.ab() to the prefix gives each step its own task name.
            super(getTaskNamePrefix() + ad.ab(), sdk, true);

            this.activity = activity;
            this.ad = ad;
            this.ads = ads;
        }

        @Override
        public void run()
        {
            if (y.a())
            {
                h_3.b(g_3, getRunLogPrefix() + ad + getRunLogSuffix());
            }

            // The next step is scheduled only inside this callback, so if f.al().a never runs it
            // the chain stops at this ad.
            f.al().a(ad, activity, new Runnable()
            {
                @Override
                public void run()
                {
                    if (y.a())
                    {
                        h_3.b(g_3, getStepLogPrefix() + ad.ac() + getCompleteSuffix());
                    }

                    // indexOf returns the first matching position. For [A, B, A], finishing the
                    // second A gives 0 and schedules B again. An ad missing from the list gives
                    // -1, which schedules ads.get(0).
                    final int index = ads.indexOf(ad);
                    // For three ads, positions 0 and 1 schedule a successor, and position 2 ends
                    // the chain.
                    if (index < ads.size() - 1)
                    {
                        final f_2               next = ads.get(index + 1);
                        final WaterfallStepTask step = new WaterfallStepTask(next, ads, f, activity);
                        f.G().a(step, r.b_2.a, next.ap());
                    }
                    else
                    {
                        if (y.a())
                        {
                            // Logged once, when the last ad in the list finishes loading.
                            h_3.b(g_3, getNoNextAdMessage());
                        }
                    }
                }

                public static String getStepLogPrefix()
                {
                    return StringDecryptor.decrypt("2ad979473e749e8f917c7579453d373accf2a082bd8e8fa71b2c3f427de209f8257cb5276283e47fd20245ed9e10d4f4", "5522fb2bd78532ef");
                }

                public static String getCompleteSuffix()
                {
                    return StringDecryptor.decrypt("4cdc8c30c0c590ab4d80eb55b8698c40", "5522fb2bd78532ef");
                }

                public static String getNoNextAdMessage()
                {
                    return StringDecryptor.decrypt("060fcf97b707bc1fcaa9d44830b1285918180056e8a3c766f3ae5996c687e424", "5522fb2bd78532ef");
                }
            });
        }

        public static String getRunLogPrefix()
        {
            return StringDecryptor.decrypt("b014e60258d6fdc13cf7e7e22b8efd74", "bb1c8000ee59a46e");
        }

        /**
         * The task name is this prefix followed by the ad's ab() value.
         */
        public static String getTaskNamePrefix()
        {
            return StringDecryptor.decrypt("187b2410ee5f624a01a673674699cfa075b2448d5eaf4df3c2a9017740f3179f", "bb1c8000ee59a46e");
        }

        public static String getRunLogSuffix()
        {
            return StringDecryptor.decrypt("deac4dbe3dc70fc7527edee1e1b18ddd", "bb1c8000ee59a46e");
        }
    }
}
