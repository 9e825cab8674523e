/*
 * Runs the SDK's startup sequence as a task and, along the way, builds a sectioned state report
 * and hands the current activity on. run() calls its steps in a fixed order inside one try block:
 * b() builds and logs the report, and a() either passes the activity at once or queues a lookup
 * one second later. A throwable from any step skips the remaining steps and takes the catch path,
 * which passes false to a_5.a. The finally block runs on both paths, activating ad().activate(),
 * optionally calling the timed billing step, and logging the elapsed time. Every literal string
 * comes from a static helper that returns StringDecryptor.decrypt of a fixed hex string with one
 * shared key.
 */
package com.applovin.impl.sdk.e;

import android.app.Activity;

import com.applovin.impl.b.PrivacyFlags;
import com.applovin.impl.sdk.af;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import obfuscation.runtime.strings.StringDecryptor;

public class StartupTask
        extends SdkTask
{
    /**
     * The SDK object given to the constructor; run(), b(), a() and both inner runnables read all
     * their state through it.
     */
    private final com.applovin.impl.sdk.o a_5;

    public StartupTask(final com.applovin.impl.sdk.o cSdk) {

        // Init base task
        super(nᴵˑﹶᴵᵔʻh(), cSdk, true);

        // Assigned only after super(...), because Java requires the superclass constructor call to
        // come first; the base task gets the same object.
        a_5 = cSdk;
    }

    // Collects SDK state into sections and logs the result
    private void b()
    {
        // When a_5.e() is true, no report is built or logged; run() also tests !a_5.e() in its
        // final condition.
        if (a_5.e()) return;

        // The verbose-logging setting decides which app identifier goes into the report, and it is
        // also written as the last entry of the settings section.
        final boolean debugFlag = a_5.H().isVerboseLogging();
        final com.applovin.impl.sdk.q adMetadata = a_5.M();
        final String suffix = iᐧᵎᴵʿʼיk();
        final String defaultAppId = Aʼᵔˉᵎˋᵢw();

        final String appId;
        final Map<String, Object> metaDataMap;
        final Map<String, Object> additionalMap;

        // The same M()-null check chooses the source in run(), so the report reads from the same
        // object that run() calls c() or e() on. On Map.get, a key that is absent gives null, and
        // that null is passed to the builder as the value.
        if (adMetadata != null)
        {
            // In verbose mode the identifier is the b() result with the suffix appended, so an id
            // "X" becomes "X" followed by the suffix text. Otherwise the fixed default string is
            // used, so the real id appears only when verbose logging is on.
            appId = debugFlag ? (a_5.L().d().b() + suffix) : defaultAppId;
            metaDataMap = a_5.M().b();
            additionalMap = a_5.M().h();
        }
        else
        {
            appId = debugFlag ? (a_5.K().l().b() + suffix) : defaultAppId;
            metaDataMap = a_5.K().d();
            additionalMap = a_5.K().c();
        }


        // Each single-argument a(...) call opens a section, and the chained two-argument a(key,
        // value) calls after it fill that section. The bare a() call is made once before the first
        // section and once after the last.
        com.applovin.impl.sdk.utils.DebugInfoBuilder root = new com.applovin.impl.sdk.utils.DebugInfoBuilder();
        root.a().a(jˏᵢʻᴵᵢʿK());
        // Version section: the SDK version constant, setting eo, f_2.a(), and the version reported
        // by ad().
        root.a(Yᐧᵢᵢᵎٴr()).a(aᵢﹶⁱʽˎˆg(), AppLovinSdk.VERSION).a(lᐧיﾞﹳˋᵔQ(), a_5.a(com.applovin.impl.sdk.c.b_2.eo)).a(MᵔᐧˈˎˊˆX(), com.applovin.impl.sdk.f_2.a()).a(iˉﹶˊᐧᵎˎK(), a_5.ad().getOmidVersion());

        // App section: w.f(), the identifier chosen above, and four metaDataMap values, each
        // looked up by a decrypted key.
        root.a(aᴵᐧˆˆʼﹳh()).a(cʿʿˏᴵᵢᴵp(), com.applovin.impl.sdk.utils.w.f()).a(Uˋʽᵎˑˎˆb(), appId).a(wⁱˑʿﹳʽﹳF(), metaDataMap.get(Kʽᵢˊﾞᵢⁱq())).a(Bˑᵢˆˋיˊa(), metaDataMap.get(hᵢˏʻʼʿᵢR()))
         .a(tˋˏᐧˆᵢʼp(), metaDataMap.get(bʾʿᵢˆـᵢx())).a(nٴﹳˈˊﹳˎi(), metaDataMap.get(GʼˈﹳʾᵢᵎW()));

        // Two more values looked up by key in additionalMap, followed by w.g().
        root.a(nᐧˆﹶⁱˋיs()).a(oיʽˎייᐧk(), additionalMap.get(pٴˋˎˉﾞʾr())).a(oᵢᵢʻˉᴵˈX(), additionalMap.get(xˊᐧˏʼˑٴu())).a(bʽˋʾᴵʾᐧA(), com.applovin.impl.sdk.utils.w.g());

        // Settings section: several SDK values and settings ax and aw, with debugFlag last.
        root.a(aʽˈˈʽﾞI()).a(Rﹶᵢˊˆᵔיy(), a_5.ax()).a(Gᵢˉʽˏـʽm(), a_5.u()).a(Aʾٴـˑʾᵔg(), com.applovin.impl.sdk.utils.v.a(a_5))
         .a(Pʻˆˈˑˎᵎr(), a_5.a(com.applovin.impl.sdk.c.b_2.aw)).a(uˋˑˏʽᵎᐧU(), a_5.a(com.applovin.impl.sdk.c.b_2.ax)).a(Nᵔᵢﾞﹶˆˋl(), a_5.as().a()).a(GᴵˎⁱﹶﹶˏQ(), debugFlag);

        // This section takes the result of PrivacyFlags.a as a whole instead of key/value pairs.
        root.a(oﾞˑﹳᵎـٴh()).a(PrivacyFlags.a(f()));
        // The three getters read below become key/value entries of their own section, unlike the
        // privacy section above.
        final com.applovin.impl.b.a.TermsFlowSettings consentFlowManager = a_5.aa();

        root.a(Tיﾞˏʿˏd()).a(RˊˋˑﹶᵔᐧT(), consentFlowManager.b()).a(bﾞʻˉᐧיـd(), consentFlowManager.d()).a(MˏˏʻـᵎʾH(), consentFlowManager.e());

        root.a();

        // The whole report becomes one string and one log call. Its tag helper decrypts the same
        // hex and key as the tag used in the catch block, so both messages share one tag.
        final String log = root.toString();
        com.applovin.impl.sdk.y.f(lﹶʼˊᐧˎˉZ(), log);
    }

    @Override
    public void run()
    {
        // All message fragments are decrypted before the start time is read, so their cost is left
        // out of the measured duration.
        final String timeMessage = MˋיʼـʻˉJ();
        final String delimiter = GﹳˉˏⁱˆY();
        final String failedStatus = EˆᵔʻˉʽʼP();
        final String successStatus = WˋᵎˈⁱٴᵔP();
        final String versionSeparator = oـᵢʻᵎـﹳH();
        final String versionPrefix = Kʿﹶˏᵔʾʼo();

        // Wall-clock start in milliseconds. With a start of 1000 and a finally reached at 1250,
        // the closing message shows 250.
        final long startTimeMillis = System.currentTimeMillis();

        // The opening message is built and sent through h_3 only when y.a() returns true; the
        // closing message in finally is guarded by the same check.
        if (com.applovin.impl.sdk.y.a())
        {
            h_3.b(g_3, uﹳٴﹳˏᵔᵔW() + AppLovinSdk.VERSION + Pـٴـﹶﾞˊf());
        }

        try
        {
            // These steps run strictly in order. A throwable from any of them skips all later
            // steps, including the a_5.a(true) call, and goes straight to the catch.
            a_5.J().d();

            a_5.J().c(com.applovin.impl.sdk.d.CounterKey.e);
            a_5.J().c(com.applovin.impl.sdk.d.CounterKey.f);

            a_5.S().a(f());
            a_5.S().b(f());

            // The MetadataSubmitTask goes on queue r.b_2.a, the same queue used for the delayed activity
            // lookup in a().
            a_5.G().a(new MetadataSubmitTask(a_5), r.b_2.a);

            // Calls c() on M() when it exists and otherwise falls back to e() on K(), matching the
            // source that b() reports from.
            if (a_5.M() != null)
                a_5.M().c();
            else
                a_5.K().e();

            a_5.Y().a();

            a_5.ac().startShakeDetector();

            a_5.G().f();

            // a_5.j() is called only when w.a(f(), a_5) returns true.
            if (com.applovin.impl.sdk.utils.w.a(f(), a_5)) a_5.j();

            a_5.af().collectAppHubData();

            // The report is built here, before the a_5.a(true) call, so an exception while
            // building it also sends run() down the failure path.
            b();

            if (a_5.a(com.applovin.impl.sdk.c.b_2.eJ))
            {
                // When setting eJ is enabled, af.a(a_5) is not called here but posted through
                // runOnUiThread so that it runs on the main thread.
                AppLovinSdkUtils.runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                af.a(a_5);
                            }
                        }

                );
            }

            // Hands on the current activity now or schedules the delayed lookup; see a().
            a();

            // Reached only after every earlier step in the try block has completed; the catch
            // passes false instead.
            a_5.a(true);

            a_5.ai().c();

            a_5.x().maybeTrackAppOpenEvent();

            // && binds tighter than ||, so this reads as (ap().b() and not e()) or (setting h and
            // w.a(o.au(), a_5) and f()). For example, if ap().b() is false but all three
            // right-hand checks are true, ap().a() still runs.
            if (a_5.ap().b() && !a_5.e() || a_5.a(com.applovin.impl.sdk.c.a.h) && com.applovin.impl.sdk.utils.w.a(com.applovin.impl.sdk.o.au(), a_5) && a_5.f())
            {
                a_5.ap().a();
            }
        }
        catch (Throwable th)
        {
            // Catching Throwable means Errors also land here. The throwable is logged, false is
            // passed to a_5.a, and the throwable goes to the inherited a(th). a_5.m() runs only
            // when setting af is enabled.
            com.applovin.impl.sdk.y.c(lˑᴵⁱـʻˑx(), qﾞʼˊᵔٴᵢE(), th);

            a_5.a(false);
            a(th);

            if (a_5.a(com.applovin.impl.sdk.c.b_2.af))
            {
                a_5.m();
            }
        }
        finally
        {
            // Because this is in finally, activate() is called after both a completed startup and
            // a failed one.
            a_5.ad().activate();

            if (a_5.a(com.applovin.impl.sdk.c.b_2.aO))
            {
                // The timeout value is read from setting aP and passed to the long overload of
                // a_5.a, which is distinct from the boolean overload used above.
                long billingClientEndTimeout = a_5.a(com.applovin.impl.sdk.c.b_2.aP);
                a_5.a(billingClientEndTimeout);
            }

            if (com.applovin.impl.sdk.y.a())
            {
                // Built as prefix, version, separator, then the failed text if a_5.d() is true or
                // the success text otherwise, then the delimiter, the elapsed milliseconds and the
                // trailing text. The status depends on d(), not on whether the catch block ran.
                h_3.b(g_3, versionPrefix + AppLovinSdk.VERSION + versionSeparator + (a_5.d() ? failedStatus : successStatus) + delimiter + (System.currentTimeMillis() - startTimeMillis) + timeMessage);
            }
        }
    }

    // Passes the current activity on, or schedules a lookup one second later
    private void a()
    {
        // When al().a() is true, nothing is passed and nothing is scheduled.
        if (a_5.al().a()) return;

        Activity existingActivity = a_5.at();

        // An activity that is already available is passed straight away, with no delay or queue.
        if (existingActivity != null)
        {
            a_5.al().a(existingActivity);
        }
        else
        {
            // Otherwise a RunnableTask is queued on r.b_2.a, the same queue the metadata task
            // uses.
            r scheduler = a_5.G();

            // coreSdk is the same reference as a_5, passed to the RunnableTask constructor.
            com.applovin.impl.sdk.o coreSdk = a_5;
            Runnable runnable = new Runnable()
            {
                @Override
                public void run()
                {
                    // Passes whatever E().a() returns when the task runs, without the null check
                    // that at() gets above.
                    a_5.al().a(a_5.E().a());
                }
            };

            String taskName = fٴˊʻᵎٴˑs();

            // toMillis(1) gives 1000, so the lookup runs no earlier than one second after
            // scheduling.
            long delay = TimeUnit.SECONDS.toMillis(1);

            scheduler.a(new RunnableTask(coreSdk, true, taskName, runnable), r.b_2.a, delay);
        }
    }

    /**
     * The default app identifier used when verbose logging is off. Each helper here decrypts again
     * on every call; nothing is cached.
     */
    public static String Aʼᵔˉᵎˋᵢw() {
        return StringDecryptor.decrypt(
                "26dcdd36e10fb9eb1a2f04cb616b3496c9f2d0036be18aea2d9f97f646344709bac3f427cd17d2b140d404f44731a0bc70b5cbc3d05902bad8efb7c81d5b9136efe7627857aca45e8c6783f456e4e9a2dd859c75558314c0096091bd9013a6b586cddf8eeca204e43cc8a3f89db644bf32a1285a9517697fcada13fb582b64b0242906d9dc2216b1cda878c0b33e31eb9effd88792a7e45e369a77875e8cfeb54f13e0ba82937b1cdd89cd7b1f4a19514d48096cc9f8cfb24deff5a404cd0475",
                "f5e2bbb35439271c"
        );
    }

    public static String Aʾٴـˑʾᵔg() {
        return StringDecryptor.decrypt(
                "801cbfaf574fd20e6804707d37b7aa3a",
                "f5e2bbb35439271c"
        );
    }

    public static String Bˑᵢˆˋיˊa() {
        return StringDecryptor.decrypt(
                "d290e8832b0e39ebfb749e595cd7851b",
                "f5e2bbb35439271c"
        );
    }

    /**
     * The status text used in the closing message when a_5.d() is true.
     */
    public static String EˆᵔʻˉʽʼP() {
        return StringDecryptor.decrypt(
                "9829cc5d6ee71279fc14a7657c4d3734",
                "f5e2bbb35439271c"
        );
    }

    public static String GʼˈﹳʾᵢᵎW() {
        return StringDecryptor.decrypt(
                "f91ff0cfb705fc79a15933386d66eafe",
                "f5e2bbb35439271c"
        );
    }

    public static String GᴵˎⁱﹶﹶˏQ() {
        return StringDecryptor.decrypt(
                "24a8c9a349e3643e6024d02fdd7740615d0ad6c3dc34d496e947d2af031136bf",
                "f5e2bbb35439271c"
        );
    }

    public static String Gᵢˉʽˏـʽm() {
        return StringDecryptor.decrypt(
                "da870abd81fd2af6ca377720bb93bdb47ef9fd4f3b175c5e8120c3dd822bf0c7",
                "f5e2bbb35439271c"
        );
    }

    public static String GﹳˉˏⁱˆY() {
        return StringDecryptor.decrypt(
                "93d53817d115bf2747e86757f690b8c9",
                "f5e2bbb35439271c"
        );
    }

    public static String Kʽᵢˊﾞᵢⁱq() {
        return StringDecryptor.decrypt(
                "a4d1a29671665744525d20a7caeebf31",
                "f5e2bbb35439271c"
        );
    }

    public static String Kʿﹶˏᵔʾʼo() {
        return StringDecryptor.decrypt(
                "0c2cae19f4b830b29a27cce701e8ee21",
                "f5e2bbb35439271c"
        );
    }

    public static String MˋיʼـʻˉJ() {
        return StringDecryptor.decrypt(
                "80e2c181e65b84380f21d08f1b09a4ff",
                "f5e2bbb35439271c"
        );
    }

    public static String MˏˏʻـᵎʾH() {
        return StringDecryptor.decrypt(
                "46b25620d683d4affc286e390602a5fa04d71be64031c96e5b2fd65bbfc7e748",
                "f5e2bbb35439271c"
        );
    }

    public static String MᵔᐧˈˎˊˆX() {
        return StringDecryptor.decrypt(
                "56edcd2ae13c3bdd5e3cd502cfb3d151878b3e59b002eb9af4f24142de9880be",
                "f5e2bbb35439271c"
        );
    }

    public static String Nᵔᵢﾞﹶˆˋl() {
        return StringDecryptor.decrypt(
                "7dad52c4e90656971850e89da9e7211b",
                "f5e2bbb35439271c"
        );
    }

    public static String Pʻˆˈˑˎᵎr() {
        return StringDecryptor.decrypt(
                "01866a374f0fef43e0b4d44371168ce7",
                "f5e2bbb35439271c"
        );
    }

    public static String Pـٴـﹶﾞˊf() {
        return StringDecryptor.decrypt(
                "7524272d4bc245fe39810ee0aec6eafc",
                "f5e2bbb35439271c"
        );
    }

    public static String RˊˋˑﹶᵔᐧT() {
        return StringDecryptor.decrypt(
                "2d60af985bf0e3c9d1726e551757fb04",
                "f5e2bbb35439271c"
        );
    }

    public static String Rﹶᵢˊˆᵔיy() {
        return StringDecryptor.decrypt(
                "1e88b098fa186c48b0ea61e76943e284",
                "f5e2bbb35439271c"
        );
    }

    public static String Tיﾞˏʿˏd() {
        return StringDecryptor.decrypt(
                "c1ef13c00df0538dadfdf6b1b1c869466d1168b3c8806b8a243d0a924a26658b",
                "f5e2bbb35439271c"
        );
    }

    public static String Uˋʽᵎˑˎˆb() {
        return StringDecryptor.decrypt(
                "4bb8f2075d6eb733b0bff4d8238476a9",
                "f5e2bbb35439271c"
        );
    }

    /**
     * The status text used in the closing message when a_5.d() is false.
     */
    public static String WˋᵎˈⁱٴᵔP() {
        return StringDecryptor.decrypt(
                "8f6327888f8a76fe39a8171b81434189",
                "f5e2bbb35439271c"
        );
    }

    public static String Yᐧᵢᵢᵎٴr() {
        return StringDecryptor.decrypt(
                "43e3cd9d752cf9127bdc709056f281550d60950d3e3599b72e786179e809ae4d",
                "f5e2bbb35439271c"
        );
    }

    public static String aʽˈˈʽﾞI() {
        return StringDecryptor.decrypt(
                "5df0d39f39c10c595419c6bb239c89b40d60950d3e3599b72e786179e809ae4d",
                "f5e2bbb35439271c"
        );
    }

    public static String aᴵᐧˆˆʼﹳh() {
        return StringDecryptor.decrypt(
                "6e359b7e7671a4c2afa30c0e71b1b06c75edce7ca62ae9a40aac3d67bfcd4522",
                "f5e2bbb35439271c"
        );
    }

    public static String aᵢﹶⁱʽˎˆg() {
        return StringDecryptor.decrypt(
                "51e789e9cecd6095c8294d89819f8856",
                "f5e2bbb35439271c"
        );
    }

    public static String bʽˋʾᴵʾᐧA() {
        return StringDecryptor.decrypt(
                "db361a9f5f2dbb770260780461e68e86878b3e59b002eb9af4f24142de9880be",
                "f5e2bbb35439271c"
        );
    }

    public static String bʾʿᵢˆـᵢx() {
        return StringDecryptor.decrypt(
                "f844bc09db3f8805cb1c195526d90157",
                "f5e2bbb35439271c"
        );
    }

    public static String bﾞʻˉᐧיـd() {
        return StringDecryptor.decrypt(
                "a5845cd39a74ebf63427ec948161a9d6fad291685c1a7c91cc69890c47fdbd71",
                "f5e2bbb35439271c"
        );
    }

    public static String cʿʿˏᴵᵢᴵp() {
        return StringDecryptor.decrypt(
                "543c6149ea794016e55b98ec6d5538c8",
                "f5e2bbb35439271c"
        );
    }

    /**
     * The name of the delayed activity-lookup task queued in a().
     */
    public static String fٴˊʻᵎٴˑs() {
        return StringDecryptor.decrypt(
                "13cc8a7234de4a94c24c1b46a930643a03dd7eb2f091eae9f07d9cc20b80b8ec",
                "f5e2bbb35439271c"
        );
    }

    public static String hᵢˏʻʼʿᵢR() {
        return StringDecryptor.decrypt(
                "25fd559245498c223a7c66c133bd6882",
                "f5e2bbb35439271c"
        );
    }

    public static String iˉﹶˊᐧᵎˎK() {
        return StringDecryptor.decrypt(
                "b5976a822a02a1791190835ebd0dc725",
                "f5e2bbb35439271c"
        );
    }

    public static String iᐧᵎᴵʿʼיk() {
        return StringDecryptor.decrypt(
                "faf3ee8b237e4e075b44319a7d032ab6b94ec74326d39fb882b876f787702784",
                "f5e2bbb35439271c"
        );
    }

    public static String jˏᵢʻᴵᵢʿK() {
        return StringDecryptor.decrypt(
                "aa0039ed4f15e0592f8de12c1fb02d7825703b54f3b30c7daf50f37c9acfe530",
                "f5e2bbb35439271c"
        );
    }

    /**
     * The log tag for the catch block; its inputs are the same as those of lﹶʼˊᐧˎˉZ().
     */
    public static String lˑᴵⁱـʻˑx() {
        return StringDecryptor.decrypt(
                "2fd585673d1fdafdc74c8a0914465c77",
                "f5e2bbb35439271c"
        );
    }

    public static String lᐧיﾞﹳˋᵔQ() {
        return StringDecryptor.decrypt(
                "f766a51923f43cd7d26890593a2f9baf",
                "f5e2bbb35439271c"
        );
    }

    public static String lﹶʼˊᐧˎˉZ() {
        return StringDecryptor.decrypt(
                "2fd585673d1fdafdc74c8a0914465c77",
                "f5e2bbb35439271c"
        );
    }

    public static String nٴﹳˈˊﹳˎi() {
        return StringDecryptor.decrypt(
                "a9efd677a7b907a78a20a9ee02b99143",
                "f5e2bbb35439271c"
        );
    }

    public static String nᐧˆﹶⁱˋיs() {
        return StringDecryptor.decrypt(
                "201293e8d000d1698e8ed4e6eee8566d",
                "f5e2bbb35439271c"
        );
    }

    /**
     * The task name passed to SdkTask by the constructor.
     */
    public static String nᴵˑﹶᴵᵔʻh() {
        return StringDecryptor.decrypt(
                "fa567e025a342c08a3034a43fef3134a519e0ad794dbdf3eb92cfd43d10d69de",
                "f5e2bbb35439271c"
        );
    }

    public static String oיʽˎייᐧk() {
        return StringDecryptor.decrypt(
                "a7e8c54a0cf951089b49f3f03c31f3d4",
                "f5e2bbb35439271c"
        );
    }

    public static String oـᵢʻᵎـﹳH() {
        return StringDecryptor.decrypt(
                "4187fbed6e186cd82b567715e5bedebc13d667f52851659dab95b946c3e9fa6e",
                "f5e2bbb35439271c"
        );
    }

    public static String oᵢᵢʻˉᴵˈX() {
        return StringDecryptor.decrypt(
                "ad6d4d6fab3d51a5102ba72e87dfdcdc",
                "f5e2bbb35439271c"
        );
    }

    /**
     * The section name for the privacy section, whose content is the single result of
     * PrivacyFlags.a.
     */
    public static String oﾞˑﹳᵎـٴh() {
        return StringDecryptor.decrypt(
                "4dfbb88135a426e8754e24d04832c48660ac46c6955a5c863ce3217fa97b986f0fcdba22a94548677f5b653f9f59c920b67f1324262ae295174ef9b8e5717ac010f3d540680981857231aeab5035d4fd20369a813d0370e977e35977fff212a2236cfcaf453274c742324fced84f3012",
                "f5e2bbb35439271c"
        );
    }

    public static String pٴˋˎˉﾞʾr() {
        return StringDecryptor.decrypt(
                "e9aff1ca310ba04a7eea3b1b0c18871b",
                "f5e2bbb35439271c"
        );
    }

    /**
     * The message logged with the throwable when startup fails.
     */
    public static String qﾞʼˊᵔٴᵢE() {
        return StringDecryptor.decrypt(
                "41729b1541185e5867a1c0a33107e93b9a60fb43efb2c3fa112427187aefae1b",
                "f5e2bbb35439271c"
        );
    }

    public static String tˋˏᐧˆᵢʼp() {
        return StringDecryptor.decrypt(
                "dc13246771c9954db4ed8a3e1a650162",
                "f5e2bbb35439271c"
        );
    }

    public static String uˋˑˏʽᵎᐧU() {
        return StringDecryptor.decrypt(
                "6ad848f0469a3764c186c3182f445ee5",
                "f5e2bbb35439271c"
        );
    }

    /**
     * The text placed before the SDK version in the opening message; Pـٴـﹶﾞˊf() supplies the text
     * placed after it.
     */
    public static String uﹳٴﹳˏᵔᵔW() {
        return StringDecryptor.decrypt(
                "8fa2595ab9742a4e091d23f87ea7a912e0167e145dedf3b53d0581963bfdb5cf",
                "f5e2bbb35439271c"
        );
    }

    public static String wⁱˑʿﹳʽﹳF() {
        return StringDecryptor.decrypt(
                "57eafefa28daa6f20e337b29f95d59aa",
                "f5e2bbb35439271c"
        );
    }

    public static String xˊᐧˏʼˑٴu() {
        return StringDecryptor.decrypt(
                "a3afba154ab47cb031c0c243f480eee7",
                "f5e2bbb35439271c"
        );
    }
}
