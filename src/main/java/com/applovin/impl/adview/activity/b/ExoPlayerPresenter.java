/*
 * Plays a full-screen video ad in an ExoPlayer view and manages the overlays around it: the skip
 * button, the mute button, an optional HTML web view, a loading spinner, a countdown ring and
 * progress bars. The constructor builds these views, registers timer callbacks and prepares the
 * player paused. a(ViewGroup) lays the views out and starts playback. PlayerEventListener then
 * reacts to buffering, ready and ended states. Skips, clicks, focus changes and communicator error
 * messages all lead to finishVideo(), which swaps in the post-video layout, or to h(), which tears
 * down timers and reports viewing stats. Shared flags such as finished, videoEnded and
 * pausedPosition coordinate these paths.
 */
package com.applovin.impl.adview.activity.b;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.applovin.communicator.AppLovinCommunicator;
import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.communicator.AppLovinCommunicatorSubscriber;
import com.applovin.exoplayer2.ab;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.aw;
import com.applovin.exoplayer2.ba;
import com.applovin.exoplayer2.h.ad;
import com.applovin.exoplayer2.k.p;
import com.applovin.exoplayer2.util.ai;
import com.applovin.exoplayer2.w1;
import com.applovin.impl.adview.AppLovinTouchToClickListener;
import com.applovin.impl.adview.h;
import com.applovin.impl.adview.k;
import com.applovin.impl.adview.n;
import com.applovin.impl.adview.u;
import com.applovin.impl.adview.w;
import com.applovin.impl.adview.x;
import com.applovin.impl.sdk.e.RunnableTask;
import com.applovin.impl.sdk.e.r;
import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.impl.sdk.utils.WebViewUtils;
import com.applovin.impl.sdk.y;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdkUtils;
import com.applovin.sdk.R;
import com.iab.omid.library.applovin.adsession.FriendlyObstructionPurpose;
import com.safedk.android.internal.special.SpecialsBridge;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import obfuscation.runtime.strings.StringDecryptor;

public class ExoPlayerPresenter extends FullscreenAdPresenter implements AppLovinCommunicatorSubscriber
{
    /**
     * Field initializers run after the superclass constructor has finished, so a_4, e and b
     * already hold the ad, activity and SDK here. The helper receives them before any view is
     * built.
     */
    private final com.applovin.impl.adview.activity.a.VideoAdLayoutHelper layoutHelper = new com.applovin.impl.adview.activity.a.VideoAdLayoutHelper( a_4, e, b );

    /**
     * Copied once from a_4.f() in the constructor. It decides whether the spinner is created,
     * whether this presenter subscribes to communicator messages, and whether media-error messages
     * are acted on.
     */
    private final boolean communicatorEnabled;
    /**
     * Null when isCloseButtonAllowed() returned false. Every use except updateMuteIcon checks for
     * null first, and updateMuteIcon is reached only once the button exists.
     */
    @Nullable
    protected final ImageView muteButton;
    @Nullable
    protected w htmlWebView;
    @Nullable
    protected final ProgressBar videoProgressBar;
    /**
     * Takes three kinds of value: -2 while the skip button has never been shown, -1 once it has
     * appeared, and elapsed milliseconds once skipVideo() measures it. n() reports whichever value
     * it holds.
     */
    private long viewDuration;
    /**
     * Zero until the skip button's reveal runnable stamps it with elapsedRealtime. skipVideo()
     * computes a duration only when this is positive.
     */
    private long viewStartTime;
    protected boolean muted;
    /**
     * Set to the player position by e() when it pauses a playing video, and reset to -1 by
     * resumeVideo(). A negative value means there is nothing to resume.
     */
    private long pausedPosition;
    /**
     * Snapshot taken by stopPlayback(). getVideoPercentViewed() falls back to it when the player
     * position is no longer positive.
     */
    protected int lastProgressPercent;
    protected boolean videoEnded;
    /**
     * Set at the very end of finishVideo(). Timer callbacks, resume logic, focus handling and the
     * web view toggle all check it to switch to post-video behaviour.
     */
    protected boolean finished;
    @Nullable
    protected h countdownView;
    @Nullable
    protected ProgressBar delayProgressBar;
    @Nullable
    protected final n skipButton;
    /**
     * The two handlers back separate timers, so the progress timer and the post-video delay timer
     * can be paused and resumed on their own. h() clears both queues.
     */
    private final Handler mainHandler2 = new Handler( Looper.getMainLooper() );
    private final Handler secondaryHandler = new Handler( Looper.getMainLooper() );
    protected final k progressTimer = new k( mainHandler2, b );
    protected final k delayTimer = new k( secondaryHandler, b );
    private final WebEventListener webEventListener = new WebEventListener();
    protected long videoDuration;

    protected final com.applovin.impl.adview.a loadingSpinner;
    /**
     * Makes sure the display-failure callback and h() run at most once, even if several error
     * paths fire.
     */
    private final AtomicBoolean displayFailureReported = new AtomicBoolean();
    /**
     * Guards scheduleSkipButton(), so the skip button is scheduled only once, whether the ready
     * state or the delayed task triggers it first.
     */
    private final AtomicBoolean impressionTracked = new AtomicBoolean();

    protected final aw player;
    protected final com.applovin.exoplayer2.ui.g playerView;

    /**
     * Decides whether the mute button is created. The first flag turns it off entirely. When the
     * second flag is off, the button is always allowed. When the second flag is on, it is allowed
     * only if the video starts muted or the third flag is set. Example: first on, second on, third
     * off, unmuted gives false.
     */
    private static boolean isCloseButtonAllowed(boolean isVideoMuted, o coreSdk)
    {
        if ( !coreSdk.a( com.applovin.impl.sdk.c.b_2.cN ) )
        {
            return false;
        }

        if ( coreSdk.a( com.applovin.impl.sdk.c.b_2.cO ) )
        {
            return isVideoMuted || coreSdk.a( com.applovin.impl.sdk.c.b_2.cQ );
        }
        else
        {
            return true;
        }
    }

    /**
     * Builds every overlay before the player, because the timer callbacks created here close over
     * playerView and player, and those are only read once the timers tick. The method ends by
     * preparing the media paused.
     */
    public ExoPlayerPresenter(final com.applovin.impl.sdk.ad.e_2 ad,
               final Activity activity,
               @Nullable final Map<String, Object> spec,
               final o coreSdk,
               final AppLovinAdClickListener adClickListener,
               final AppLovinAdDisplayListener adDisplayListener,
               final AppLovinAdVideoPlaybackListener videoPlaybackListener)
    {
        super( ad, activity, spec, coreSdk, adClickListener, adDisplayListener, videoPlaybackListener );
        communicatorEnabled = a_4.f();
        muted = com.applovin.impl.sdk.utils.w.c( b );
        pausedPosition = -1;
        viewDuration = -2;
        viewStartTime = 0;

        // An ad without a video URL cannot be presented, so construction fails immediately with an
        // IllegalStateException.
        if ( !ad.hasVideoUrl() )
        {
            throw new IllegalStateException( mﹶˈˏᵔᵔˈw() );
        }

        ClickHandler clickHandler = new ClickHandler();
        // A negative r() means the ad has no skip button. When the value is zero or more, the
        // button starts GONE and is revealed later by scheduleSkipButton().
        if ( ad.r() >= 0 )
        {
            skipButton = new n( ad.x(), activity );
            skipButton.setVisibility( View.GONE );
            skipButton.setOnClickListener( clickHandler );
        }
        else
        {
            skipButton = null;
        }

        if ( isCloseButtonAllowed( muted, coreSdk ) )
        {
            muteButton = new ImageView( activity );
            muteButton.setScaleType( ImageView.ScaleType.FIT_CENTER );
            muteButton.setClickable( true );
            muteButton.setOnClickListener( clickHandler );
            updateMuteIcon( muted );
        }
        else
        {
            muteButton = null;
        }

        // The HTML overlay exists only when the ad supplies markup. The listener is passed through
        // a WeakReference, so the handler does not keep this presenter alive.
        final String webMarkupString = ad.C();
        if ( StringUtils.isValidString( webMarkupString ) )
        {
            x viewHandler = new x( coreSdk );
            viewHandler.a( new WeakReference<>( webEventListener ) );
            htmlWebView = new w( viewHandler, activity );
            htmlWebView.a( webMarkupString );
        }
        else
        {
            htmlWebView = null;
        }

        // The spinner is created only when communicator messages are enabled. The presenter
        // subscribes here, and k() unsubscribes with the same flag.
        if ( communicatorEnabled )
        {
            loadingSpinner = new com.applovin.impl.adview.a( activity, coreSdk.a( com.applovin.impl.sdk.c.b_2.cY ),
                    android.R.attr.progressBarStyleLarge );
            loadingSpinner.setColor( Color.parseColor( Gⁱʻـⁱˑʼi() ) );
            loadingSpinner.setBackgroundColor( Color.parseColor( wᵎˈˊʾˑq() ) );
            loadingSpinner.setVisibility( View.GONE );

            AppLovinCommunicator.getInstance( activity ).subscribe( this, mˏⁱᵎˑˆC() );
        }
        else
        {
            loadingSpinner = null;
        }

        // The countdown needs both the SDK flag and a positive duration from m(). countdownView is
        // still null at this point, so the null check always passes in the constructor.
        final int countdownDurationSeconds = m();
        boolean shouldCountdown = coreSdk.a( com.applovin.impl.sdk.c.b_2.cI ) && countdownDurationSeconds > 0;

        if ( countdownView == null && shouldCountdown )
        {
            countdownView = new h( activity );

            int textColor = ad.I();
            countdownView.setTextColor( textColor );
            countdownView.setTextSize( coreSdk.a( com.applovin.impl.sdk.c.b_2.cH ) );
            countdownView.setFinishedStrokeColor( textColor );
            countdownView.setFinishedStrokeWidth( coreSdk.a( com.applovin.impl.sdk.c.b_2.cG ) );
            countdownView.setMax( countdownDurationSeconds );
            countdownView.setProgress( countdownDurationSeconds );

            final long countdownIntervalMs = TimeUnit.SECONDS.toMillis( 1 );

            k.a timerCallback = new k.a()
            {
                public void a()
                {
                    if ( countdownView != null )
                    {
                        long playbackPositionMs = playerView.getPlayer().I();
                        // Whole seconds remaining, truncated. Example: m() = 15 and position 4200
                        // ms gives 15 - 4 = 11. Once this reaches zero, o_2 is set, which makes
                        // shouldUpdateCountdown() and b() return false from then on.
                        long secondsLeft = countdownDurationSeconds - TimeUnit.MILLISECONDS.toSeconds( playbackPositionMs );

                        if ( secondsLeft <= 0 )
                        {
                            o_2 = true;
                        }
                        else if ( shouldUpdateCountdown() )
                        {
                            countdownView.setProgress( (int) secondsLeft );
                        }
                    }
                }

                public boolean b()
                {
                    return shouldUpdateCountdown();
                }
            };

            progressTimer.a( sיˏᵢᴵᵎʼM(), countdownIntervalMs, timerCallback );
        }

        // Shows a horizontal bar tracking playback when R() is set. It is scaled to a maximum
        // taken from SDK settings rather than 100, and updated on the progress timer at the
        // configured interval.
        if ( ad.R() )
        {
            final Long progressTimerDelayMs = coreSdk.a( com.applovin.impl.sdk.c.b_2.cV );
            final Integer progressMax = coreSdk.a( com.applovin.impl.sdk.c.b_2.cW );

            videoProgressBar = new ProgressBar( activity, null, android.R.attr.progressBarStyleHorizontal );
            styleProgressBar( videoProgressBar, ad.S(), progressMax );

            k.a timerCallback = new k.a()
            {
                @Override
                public void a()
                {
                    if ( finished )
                    {
                        videoProgressBar.setVisibility( View.GONE );
                    }
                    else
                    {
                        // Maps the position onto 0..progressMax. Example: 5000 ms of a 20000 ms
                        // video with progressMax 10000 gives 2500. videoDuration is set only when
                        // the player reaches the ready state.
                        int progressPercentage = (int) ( (float) player.I() / videoDuration * progressMax );
                        videoProgressBar.setProgress( progressPercentage );
                    }
                }

                @Override
                public boolean b()
                {
                    return !finished;
                }
            };

            progressTimer.a( Rᐧˋˆـٴˈf(), progressTimerDelayMs, timerCallback );
        }
        else
        {
            videoProgressBar = null;
        }

        // The listener is attached before preparePlayer() runs, so the first buffering and ready
        // callbacks reach it.
        player = new aw.a( activity ).a();
        PlayerEventListener playerEventListener = new PlayerEventListener();
        player.a( playerEventListener );
        player.c( 0 );

        // The touch listener turns taps on the player view into onClick calls on
        // PlayerEventListener. Those route to handleVideoClick with viewClicked false.
        playerView = new com.applovin.exoplayer2.ui.g( activity );
        playerView.b();
        playerView.setControllerVisibilityListener( playerEventListener );
        playerView.setPlayer( player );
        playerView.setOnTouchListener( new AppLovinTouchToClickListener( coreSdk, com.applovin.impl.sdk.c.b_2.bb,
                activity, playerEventListener ) );

        preparePlayer();
    }

    /**
     * Applies the maximum and removes padding. The tint is applied only when h.d() allows it, so
     * on other platforms the bar keeps its default colour.
     */
    private void styleProgressBar(ProgressBar progressBar, int color, int maxProgress)
    {
        progressBar.setMax( maxProgress );
        progressBar.setPadding( 0, 0, 0, 0 );
        if ( com.applovin.impl.sdk.utils.h.d() )
        {
            progressBar.setProgressTintList( ColorStateList.valueOf( color ) );
        }
    }

    /**
     * Flips the flag, sets the player volume to 0 or 1, animates the icon, then forwards the new
     * state to the superclass through a(muted, 0L).
     */
    protected void toggleMute()
    {
        muted = !muted;
        player.a( muted ? 0f : 1f );
        updateMuteIcon( muted );
        a( muted, 0L );
    }

    /**
     * Ends playback and shows the post-video screen. It pauses the player, optionally runs a delay
     * bar, swaps the layout, reveals the close view, and registers friendly obstructions for
     * measurement. finished is set last, so code called within this method still sees the video as
     * unfinished.
     */
    public void finishVideo()
    {
        stopPlayback();

        final long adDuration = a_4.W();
        boolean showCountdown = adDuration > 0;

        // The delay bar appears only when W() is positive. l_3 counts elapsed delay and is reset
        // so that a second call starts again from zero.
        if ( showCountdown )
        {
            l_3 = 0;

            final Long delayTimerDelayMs = b.a( com.applovin.impl.sdk.c.b_2.df );
            final Integer progressMax = b.a( com.applovin.impl.sdk.c.b_2.di );

            delayProgressBar = new ProgressBar( e, null, android.R.attr.progressBarStyleHorizontal );
            styleProgressBar( delayProgressBar, a_4.V(), progressMax );

            k.a delayTimerCallback = new k.a()
            {
                @Override
                public void a()
                {
                    // Each tick draws the current fraction and then advances by one interval.
                    // Example: adDuration 3000, step 500 and max 100 draw 0, 16, 33, 50, 66 and
                    // 83. l_3 then reaches 3000 and b() returns false.
                    int progressPercentage = (int) ( (float) ExoPlayerPresenter.this.l_3 / adDuration * progressMax );
                    delayProgressBar.setProgress( progressPercentage );
                    ExoPlayerPresenter.this.l_3 += delayTimerDelayMs;
                }

                @Override
                public boolean b()
                {
                    return ExoPlayerPresenter.this.l_3 < adDuration;
                }
            };

            delayTimer.a( JᐧʻⁱʼיᵢW(), delayTimerDelayMs, delayTimerCallback );
            delayTimer.a();
        }

        // Rebuilds the layout for the post-video state, placing the close view h_3, g_3 and the
        // delay bar inside f.
        layoutHelper.a( h_3, g_3, f, delayProgressBar );

        // The text passed with X() embeds the skip count p, which skipVideo increments, and the
        // click count q_2, which handleVideoClick increments.
        a( lᴵˈٴʿᐧa() + p + oᵔﾞʿˋᴵʽG()
                + q_2 + cʽˑᴵˑʿˎR(), a_4.X() );

        if ( h_3 != null )
        {
            // A non-negative t() delays showing the close view, and the runnable stamps k when it
            // appears. A negative t() shows it at once.
            if ( a_4.t() >= 0 )
            {
                a( h_3, a_4.t(), new Runnable()
                {
                    @Override
                    public void run()
                    {
                        ExoPlayerPresenter.this.k = SystemClock.elapsedRealtime();
                    }
                } );
            }
            else
            {
                h_3.setVisibility( View.VISIBLE );
            }
        }

        // Lists the views placed over the ad so measurement can account for them. g_3 is added
        // only when g_3.b() holds, and each view is added only when it exists.
        ArrayList<com.applovin.impl.sdk.measurement.FriendlyObstruction> friendlyObstructions = new ArrayList<>();
        if ( h_3 != null )
        {
            friendlyObstructions.add( new com.applovin.impl.sdk.measurement.FriendlyObstruction( h_3,
                    FriendlyObstructionPurpose.CLOSE_AD, PˎˋﹶˎʿˆX() ) );
        }
        if ( g_3 != null && g_3.b() )
        {
            friendlyObstructions.add( new com.applovin.impl.sdk.measurement.FriendlyObstruction( g_3,
                    FriendlyObstructionPurpose.NOT_VISIBLE, g_3.getIdentifier() ) );
        }
        if ( delayProgressBar != null )
        {
            friendlyObstructions.add( new com.applovin.impl.sdk.measurement.FriendlyObstruction( delayProgressBar,
                    FriendlyObstructionPurpose.OTHER, tʾʾـˋⁱﹳk() ) );
        }

        a_4.o().registerViewWithObstructions( f, friendlyObstructions );

        w();

        finished = true;
    }

    /**
     * Loads the ad's video URL through a progressive media source built on a default data source
     * factory. It applies the current mute volume before setting the source, prepares with w(),
     * and leaves playback off. Playback starts when a(ViewGroup) calls player.a(true).
     */
    protected void preparePlayer()
    {
        a( !communicatorEnabled );

        p dataSourceFactory = new p( e, ai.a( e, LـᐧⁱᐧʾᵎH() ) );

        com.applovin.exoplayer2.h.u videoSource = new com.applovin.exoplayer2.h.u.a( dataSourceFactory )
                .a( ab.a( a_4.h() ) );

        player.a( muted ? 0f : 1f );
        player.a( videoSource );
        player.w();
        player.a( false );
    }

    /**
     * Can be reached both from the ready state and from the delayed task posted in a(ViewGroup).
     * The compareAndSet lets only the first caller reveal the skip button after r(). Reveal marks
     * viewDuration -1 and records the start time.
     */
    protected void scheduleSkipButton()
    {
        if ( impressionTracked.compareAndSet( false, true ) )
        {
            a( skipButton, a_4.r(), new Runnable()
            {
                @Override
                public void run()
                {
                    viewDuration = -1;
                    viewStartTime = SystemClock.elapsedRealtime();
                }
            } );
        }
    }

    /**
     * The countdown updates only while it has not expired (o_2), playback has not finished, and
     * the player's a() check is true. e() uses the same a() check before it pauses.
     */
    protected boolean shouldUpdateCountdown()
    {
        return !o_2 && !finished && playerView.getPlayer().a();
    }

    /**
     * Snapshots the percent viewed before pausing, so getVideoPercentViewed() has a fallback once
     * the position is no longer usable.
     */
    protected void stopPlayback()
    {
        lastProgressPercent = getVideoPercentViewed();
        player.a( false );
    }

    /**
     * Resumes only a pause recorded by e(). It returns early when playback has finished or the
     * whole application is paused. When pausedPosition is negative, it only logs. After resuming,
     * the spinner is shown if the player does not yet report playing.
     */
    protected void resumeVideo()
    {
        String tag = YᐧﾞᴵˆﹳᐧK();

        if ( this.finished )
        {
            if ( y.a() )
            {
                c.d( tag, OˏᵔיﾞʻˆL() );
            }

            return;
        }

        if ( b.U().isApplicationPaused() )
        {
            if ( y.a() )
            {
                c.d( tag, jʼʾٴᵢˉᵢr() );
            }

            return;
        }

        if ( pausedPosition >= 0 )
        {
            if ( y.a() )
            {
                c.b( tag, iˉʻˈיᵢﹳl() + pausedPosition + Iˑʻᵎʼـˆz() + player );
            }

            player.a( true );
            progressTimer.a();
            pausedPosition = -1;

            if ( !player.a() )
            {
                showLoadingIndicator();
            }
        }
        else
        {
            if ( y.a() )
            {
                c.b( tag, Rˉﹳʽʾʽˆq() + player.a() );
            }
        }
    }

    /**
     * The ended flag wins and gives 100. Otherwise the percent comes from position over duration,
     * truncated. Example: 7500 of 30000 ms gives 25. A non-positive position returns the last
     * stopPlayback() snapshot.
     */
    protected int getVideoPercentViewed()
    {
        if ( player == null )
        {
            return 0;
        }

        long positionMillis = player.I();

        if ( videoEnded )
        {
            return 100;
        }
        else if ( positionMillis > 0 )
        {
            return (int) ( (float) positionMillis / videoDuration * 100.0f );
        }
        else
        {
            return lastProgressPercent;
        }
    }

    protected void setVideoDurationMillis(long videoDurationMillis)
    {
        videoDuration = videoDurationMillis;
    }

    /**
     * Lays the views out with no container, passing null through to the layout helper.
     */
    @Override
    public void d()
    {
        a( (ViewGroup) null );
    }

    /**
     * Pauses only when the player's a() check is true. It stores the position so resumeVideo() can
     * tell a real pause apart, and it stops the progress timer. Otherwise it only logs.
     */
    @Override
    public void e()
    {
        String tag = qـᵢـˉⁱˋd();

        if ( y.a() )
        {
            c.b( tag, vˎˊᵎᵔˊـV() );
        }


        if ( player.a() )
        {
            pausedPosition = player.I();
            player.a( false );
            progressTimer.c();

            if ( y.a() )
            {
                c.b( tag, Gʻʿˊˉﹶq() + pausedPosition + mʾˆʽᴵʿʼJ() );
            }
        }
        else
        {
            if ( y.a() )
            {
                c.b( tag, gⁱˉˈᵔʾʻw() );
            }
        }
    }

    /**
     * Stops both timers and drops every queued callback on their handlers, so no tick runs after
     * teardown. It then reports viewing stats through n() before the superclass finishes
     * dismissal.
     */
    @Override
    public void h()
    {
        progressTimer.b();
        delayTimer.b();

        mainHandler2.removeCallbacksAndMessages( null );
        secondaryHandler.removeCallbacksAndMessages( null );

        n();

        super.h();
    }

    /**
     * The web view is destroyed only when gH is enabled. The player is released with E(), and the
     * communicator subscription made in the constructor is removed under the same flag.
     */
    @Override
    public void k()
    {
        if ( b.a( com.applovin.impl.sdk.c.b_2.gH ) )
        {
            WebViewUtils.a( htmlWebView );
            htmlWebView = null;
        }

        player.E();

        if ( communicatorEnabled )
        {
            AppLovinCommunicator.getInstance( e ).unsubscribe( this, pⁱᴵˏʻˑˑE() );
        }

        super.k();
    }

    /**
     * Reports percent viewed, the communicator flag, whether the completion threshold s() was
     * reached, and the viewDuration value to the superclass.
     */
    @Override
    protected void n()
    {
        super.a( getVideoPercentViewed(), communicatorEnabled, s(), viewDuration );
    }

    @Override
    public void onMessageReceived(AppLovinCommunicatorMessage message)
    {
        String messageType = message.getTopic();

        if ( Xـʻᵢʼˉﹶw().equals( messageType ) )
        {
            Bundle messageData = message.getMessageData();

            long adIdentifier = messageData.getLong( pٴʼˑˎᐧᵔa() );
            boolean shouldHandlePlayerErrorMessage = b.a( com.applovin.impl.sdk.c.b_2.go );

            // Acts only when go is enabled, the message carries this ad's id, and communicator
            // messages are enabled.
            if ( shouldHandlePlayerErrorMessage && adIdentifier == a_4.getAdIdNumber() && communicatorEnabled )
            {
                int errorCode = messageData.getInt( AˈʾᵎˋʾᵢV() );
                String errorMessage = messageData.getString( cˉﹳᵢˆʼﹶL() );

                // A message counts as an error when it has text or its code lies outside 200..299.
                // Example: code 404 is an error, while code 204 with no text is ignored. It is
                // also ignored once the video has ended or the player reports playing.
                if ( ( errorMessage != null || errorCode < 200 || errorCode >= 300 )
                        && !videoEnded && !player.a() )
                {
                    handleMediaError( dᵢʼﹳᴵיᵎC() + errorCode + dˎˎᴵﹶⁱᴵs() + errorMessage );
                }
            }
        }
    }

    /**
     * The ad counts as completed once the percent viewed reaches T(). A null ad always gives
     * false.
     */
    @Override
    protected boolean s()
    {
        if ( a_4 == null )
        {
            return false;
        }

        return getVideoPercentViewed() >= this.a_4.T();
    }

    /**
     * True while u() holds and the completion threshold has not yet been reached. The skip button
     * click uses this to choose between pausing and skipping.
     */
    @Override
    protected boolean t()
    {
        return u() && !s();
    }

    /**
     * Computes the skip time and passes it to b(). A non-negative ai() is used directly as
     * milliseconds. Otherwise aj() is a percentage of the video duration, plus extra seconds from
     * l() or, failing that, t(). Example: 30000 ms, l() = 5 and aj() = 50 gives 35000 × 0.5 =
     * 17500 ms.
     */
    @Override
    protected void v()
    {
        if ( a_4.ai() >= 0 || a_4.aj() >= 0 )
        {
            long totalSkipTimeMilliks;
            if ( a_4.ai() >= 0 )
            {
                totalSkipTimeMilliks = a_4.ai();
            }
            else
            {
                com.applovin.impl.sdk.ad.a videoAd = (com.applovin.impl.sdk.ad.a) this.a_4;

                long videoDurationMillis = 0;
                if ( videoDuration > 0 )
                {
                    videoDurationMillis += videoDuration;
                }

                if ( videoAd.ak() )
                {
                    int videoPlaybackLimitSeconds = (int) videoAd.l();
                    if ( videoPlaybackLimitSeconds > 0 )
                    {
                        videoDurationMillis += TimeUnit.SECONDS.toMillis( videoPlaybackLimitSeconds );
                    }
                    else
                    {
                        int videoCompletionSeconds = (int) videoAd.t();
                        if ( videoCompletionSeconds > 0 )
                        {
                            videoDurationMillis += TimeUnit.SECONDS.toMillis( videoCompletionSeconds );
                        }
                    }
                }

                totalSkipTimeMilliks = (long) ( videoDurationMillis * ( this.a_4.aj() / 100d ) );
            }

            b( totalSkipTimeMilliks );
        }
    }

    /**
     * After the superclass work, the web view and skip button are laid out again. The overlay
     * state is refreshed when u() is false or playback has finished.
     */
    @Override
    public void x()
    {
        super.x();

        layoutHelper.a( htmlWebView );
        layoutHelper.a( (View) skipButton );

        if ( !u() || finished )
        {
            updateOverlayState();
        }
    }

    /**
     * Posts to the UI thread, so buffering callbacks from any thread can call it. The null check
     * covers presenters without a spinner, which are those where communicator messages are off.
     */
    protected void showLoadingIndicator()
    {
        AppLovinSdkUtils.runOnUiThread( new Runnable()
        {
            public void run()
            {
                if ( loadingSpinner != null )
                {
                    loadingSpinner.a();
                }
            }
        } );
    }

    protected void hideLoadingIndicator()
    {
        AppLovinSdkUtils.runOnUiThread( new Runnable()
        {
            public void run()
            {
                if ( loadingSpinner != null )
                {
                    loadingSpinner.b();
                }
            }
        } );
    }

    /**
     * Logs, then skips the video.
     */
    @Override
    public void b()
    {
        if ( y.a() )
        {
            c.b( Bᵎיˈᴵᵔr(), NᵢⁱـʽˑﹳC() );
        }

        skipVideo();
    }

    /**
     * Gaining focus resumes with no delay and restarts the delay bar if playback has finished.
     * Losing focus pauses the delay bar after finish, or pauses the video through e() before it.
     */
    @Override
    public void c(boolean hasFocus)
    {
        super.c( hasFocus );

        if ( hasFocus )
        {
            a( 0L );
            if ( finished )
            {
                delayTimer.a();
            }
        }
        else
        {
            if ( finished )
            {
                delayTimer.c();
            }
            else
            {
                e();
            }
        }
    }

    /**
     * On platforms where h.d() holds, it plays an animated transition between the mute and unmute
     * icons. Otherwise it loads the ad's icon URI. That load reads from disk on the calling
     * thread, so StrictMode disk reads are allowed briefly and the old policy is restored.
     */
    protected void updateMuteIcon(boolean isMuted)
    {
        if ( com.applovin.impl.sdk.utils.h.d() )
        {
            AnimatedVectorDrawable drawable = (AnimatedVectorDrawable) e.getDrawable(
                    isMuted ? R.drawable.applovin_ic_unmute_to_mute : R.drawable.applovin_ic_mute_to_unmute );

            if ( drawable != null )
            {
                muteButton.setScaleType( ImageView.ScaleType.FIT_XY );
                muteButton.setImageDrawable( drawable );
                drawable.start();
                return;
            }
        }

        Uri uri= isMuted ? a_4.aJ() : a_4.aK();
        StrictMode.ThreadPolicy oldThreadPolicy = StrictMode.allowThreadDiskReads();
        muteButton.setImageURI( uri );
        StrictMode.setThreadPolicy( oldThreadPolicy );
    }

    /**
     * Attaches every view to the container, then starts playback. When ar() is set, w_2.a is given
     * a runnable that resumes after 250 ms. The spinner is shown under the communicator flag.
     */
    @Override
    public void a(@Nullable ViewGroup container)
    {
        layoutHelper.a( muteButton, skipButton, htmlWebView, loadingSpinner, videoProgressBar,
                countdownView, playerView, f, g_3, null, container );

        if ( g_3 != null )
        {
            g_3.a();
        }

        player.a( true );

        if ( a_4.ar() )
        {
            w_2.a( a_4, new Runnable()
            {
                @Override
                public void run()
                {
                    a( 250L );
                }
            } );
        }

        if ( communicatorEnabled )
        {
            showLoadingIndicator();
        }

        SpecialsBridge.appLovinAdViewRenderAd( f, a_4 );

        // Passes 1 or 0 to d.b depending on whether communicator messages are enabled.
        d.b( communicatorEnabled ? 1L : 0L );

        // Posts a task that runs scheduleSkipButton() after s() on the SDK task manager. This is a
        // fallback in case the ready state never arrives. impressionTracked keeps the two triggers
        // from both firing.
        if ( skipButton != null )
        {
            b.G().a( new RunnableTask( b, HˆﹳـʼﾞʼN(), new Runnable()
            {
                @Override
                public void run()
                {
                    scheduleSkipButton();
                }
            } ), r.b_2.a, a_4.s(), true );
        }

        super.b( muted );
    }

    public void skipVideo()
    {
        // Once the skip button has appeared, this overwrites the -1 sentinel with elapsed
        // milliseconds since then. n() later reports this value.
        if ( viewStartTime > 0 )
        {
            viewDuration = SystemClock.elapsedRealtime() - viewStartTime;
        }

        if ( y.a() )
        {
            String message = pˊᴵᵢʻʿʼs() + viewDuration + GʿʻᴵʻיٴM();
            c.b( jˋᵔﹶٴﾞʿv(), message );
        }

        // d.f() runs before the skip counter p increases. The ad's y() flag then decides between
        // dismissing straight away with h() and showing the post-video screen with finishVideo().
        d.f();

        p++;

        if ( a_4.y() )
        {
            h();
        }
        else
        {
            finishVideo();
        }
    }

    /**
     * Always logs the reason. Only the first call notifies the display listener, and only when
     * that listener is an ad.h, before dismissing with h().
     */
    protected void handleMediaError(String reason)
    {
        if ( y.a() )
        {
            String message = bʽᵢᐧˉᵔʾf() + reason + iʻᴵˉـᵎˉS() + a_4;
            c.e( Zᴵˏˋˏﾞʽz(), message );
        }

        if ( displayFailureReported.compareAndSet( false, true ) )
        {
            if ( u_2 instanceof com.applovin.impl.sdk.ad.h )
            {
                ( (com.applovin.impl.sdk.ad.h) u_2 ).onAdDisplayFailed( reason );
            }

            h();
        }
    }

    @Override
    public void a()
    {
        if ( y.a() )
        {
            c.b( Nᵔʽـʾᵔˏq(), eˏᵢˈʽʿﹶb() );
        }
    }

    /**
     * Returns the identifier string used for this subscriber.
     */
    @Override
    public String getCommunicatorId()
    {
        return Dˊᵔˊٴʻˉy();
    }

    /**
     * Hands resumeVideo() to the superclass runner with the given delay in milliseconds.
     */
    @Override
    public void a(final long delayMillis)
    {
        a( new Runnable()
        {
            @Override
            public void run()
            {
                resumeVideo();
            }
        }, delayMillis );
    }

    /**
     * When E() is set and the ad has a click URI, it tracks and opens the URI, notifies the click
     * listener t_2, calls d.b() and counts the click in q_2. Without E(), a tap only shows or
     * hides the HTML overlay.
     */
    protected void handleVideoClick(PointF location, boolean viewClicked)
    {
        if ( a_4.E() )
        {
            if ( y.a() )
            {
                c.b( qʼᵎˏᵔˏt(), Uʿᐧـⁱˉᵔz() );
            }

            Uri targetUri = a_4.k();

            if ( null != targetUri )
            {
                // Falls back to o.au() for a context when the container f is null.
                Context context = f != null ? f.getContext() : o.au();
                b.v().trackAndLaunchVideoClick( a_4, targetUri, location, viewClicked, this, context );
                com.applovin.impl.sdk.utils.ListenerNotifier.a( t_2, a_4 );
                d.b();

                q_2++;
            }
        }
        else
        {
            toggleWebViewVisibility();
        }
    }

    /**
     * Acts only when the tracking config allows toggling, playback has not finished, and a web
     * view exists. Visibility is read before posting to the UI thread. ViewFader.a runs when the
     * view is INVISIBLE and ViewFader.b otherwise, both using the config's f() duration.
     */
    private void toggleWebViewVisibility()
    {
        u trackingConfig = a_4.D();
        if ( trackingConfig != null && trackingConfig.e() && !finished && htmlWebView != null )
        {
            boolean isHidden = htmlWebView.getVisibility() == View.INVISIBLE;
            final long delay = trackingConfig.f();

            AppLovinSdkUtils.runOnUiThread( new Runnable()
            {
                @Override
                public void run()
                {
                    if ( isHidden )
                    {
                        com.applovin.impl.sdk.utils.ViewFader.a( htmlWebView, delay, null );
                    }
                    else
                    {
                        com.applovin.impl.sdk.utils.ViewFader.b( htmlWebView, delay, null );
                    }
                }
            } );
        }
    }

    /**
     * Applies layout state i and stamps k with the current elapsed time.
     */
    private void updateOverlayState()
    {
        layoutHelper.a( i );
        k = SystemClock.elapsedRealtime();
    }

    /**
     * Receives player events, controller visibility changes and taps on the player view. It acts
     * on errors, state changes, clicks and visibility. The remaining listener methods forward to
     * the w1 defaults.
     */
    private class PlayerEventListener implements an.b_2,
            com.applovin.exoplayer2.ui.f_2.d_2,
            AppLovinTouchToClickListener.OnClickListener
    {

        /**
         * Reports a playback error through handleMediaError, then calls h() again.
         */
        @Override
        public void a(ak error)
        {
            handleMediaError( lʿˑﾞיʽˉY() + error + HʾᴵʿיʽˆT() );
            h();
        }

        @Override
        public void b(int state)
        {
            y logger = ExoPlayerPresenter.this.c;
            String tag = dᴵʿʽⁱˎٴS();

            if ( y.a() )
            {
                logger.b( tag, ZˉᴵٴˑˉᐧK() + state + BˈٴˈʿⁱˎO() + player.x() );
            }


            // These are ExoPlayer playback states: 2 is buffering, 3 is ready and 4 is ended.
            // Buffering shows the spinner and notifies d.g().
            if ( state == 2 )
            {
                showLoadingIndicator();
                d.g();
            }
            else if ( state == 3 )
            {
                // Ready: the volume is applied again, and the duration is stored both as whole
                // seconds in n and as milliseconds. Example: 30500 ms becomes n = 30. v() runs
                // only after the duration is set, because its percentage path depends on it.
                player.a( muted ? 0f : 1f );

                n = (int) TimeUnit.MILLISECONDS.toSeconds( player.H() );
                setVideoDurationMillis( player.H() );
                v();

                if ( y.a() )
                {
                    logger.b( tag, Bᵔˑיˏˊﹶj() + player );
                }

                progressTimer.a();

                if ( skipButton != null )
                {
                    scheduleSkipButton();
                }

                hideLoadingIndicator();

                // If w_2.c() holds, playback is paused straight away, even though it has just
                // become ready.
                if ( w_2.c() )
                {
                    ExoPlayerPresenter.this.e();
                }
            }
            else if ( state == 4 )
            {
                if ( y.a() )
                {
                    logger.b( tag, Lˈˆˑٴʼـw() );
                }

                // Ended: percent viewed becomes 100. When m_3 is false the post-video screen is
                // shown. Otherwise the overlay is refreshed if u() holds.
                videoEnded = true;

                if ( !m_3 )
                {
                    finishVideo();
                }
                else
                {
                    if ( u() )
                    {
                        updateOverlayState();
                    }
                }
            }
        }

        @Override
        public void onClick(View v, PointF relativeClickPoint)
        {
            handleVideoClick( relativeClickPoint, false );
        }

        /**
         * Each time the controller becomes visible, the playerView.b() call from the constructor
         * is repeated.
         */
        @Override
        public void a(int visibility)
        {
            if ( visibility == View.VISIBLE )
            {
                playerView.b();
            }
        }

        /**
         * Each helper of this kind returns a fixed string produced by StringDecryptor from two
         * constants. Callers use these strings as log tags and message text.
         */
        public static String BˈٴˈʿⁱˎO()
        {
            return StringDecryptor.decrypt( "869a99c6309624d33d07294cbd82434888a4affe9f4b178b3b7ac9987f71326e",
                    "660f01d797f2fbbb" );
        }

        public static String Bᵔˑיˏˊﹶj()
        {
            return StringDecryptor.decrypt( "343b9114288bfc1b22ab0cd4a749c28cccc4ffbd57f7a32b8eb2952945ad8ed3",
                    "660f01d797f2fbbb" );
        }

        public static String HʾᴵʿיʽˆT()
        {
            return StringDecryptor.decrypt( "5a1bca8a797c60c046789d4d92062336",
                    "660f01d797f2fbbb" );
        }

        public static String Lˈˆˑٴʼـw()
        {
            return StringDecryptor.decrypt( "f6a02b5962052b786b827bd15e8e244a",
                    "660f01d797f2fbbb" );
        }

        public static String ZˉᴵٴˑˉᐧK()
        {
            return StringDecryptor.decrypt( "e40eaa084ba78160549b3a2d447199758406121f5886245559d5ce4d0992cbcc",
                    "660f01d797f2fbbb" );
        }

        public static String dᴵʿʽⁱˎٴS()
        {
            return StringDecryptor.decrypt( "21a7ca19c57c1246deeb05f2896c95d4330a0a28a683d5915bc01e8218044e8c",
                    "660f01d797f2fbbb" );
        }

        public static String lʿˑﾞיʽˉY()
        {
            return StringDecryptor.decrypt( "d9a39b9fd10bc63d029eaa42eea2916aad422ec727bbe12155f6f83635491611",
                    "660f01d797f2fbbb" );
        }

        /**
         * These overrides do nothing of their own; each passes its arguments to the matching
         * static default on w1.
         */
        @Override
        public void a(ab mediaItem, int reason) {
            w1.a(this, mediaItem, reason);
        }

        @Override
        public void a(com.applovin.exoplayer2.ac metadata) {
            w1.b(this, metadata);
        }

        @Override
        public void a(am parameters) {
            w1.d(this, parameters);
        }

        @Override
        public void a(an.a commands) {
            w1.e(this, commands);
        }

        @Override
        public void a(an.e_2 oldPosition, an.e_2 newPosition, int reason) {
            w1.f(this, oldPosition, newPosition, reason);
        }

        @Override
        public void a(an eventPlayer, an.c_2 events) {
            w1.g(this, eventPlayer, events);
        }

        @Override
        public void a(ba timeline, int reason) {
            w1.h(this, timeline, reason);
        }

        @Override
        public void a(ad trackGroups, com.applovin.exoplayer2.j.h trackSelections) {
            w1.i(this, trackGroups, trackSelections);
        }

        @Override
        public void a(boolean flag, int value) {
            w1.j(this, flag, value);
        }

        @Override
        public void b() {
            w1.k(this);
        }

        @Override
        public void b(ak error) {
            w1.m(this, error);
        }

        @Override
        public void b(boolean flag, int value) {
            w1.n(this, flag, value);
        }

        @Override
        public void b_(boolean flag) {
            w1.o(this, flag);
        }

        @Override
        public void c(int value) {
            w1.p(this, value);
        }

        @Override
        public void c(boolean flag) {
            w1.q(this, flag);
        }

        @Override
        public void d(int value) {
            w1.r(this, value);
        }

        @Override
        public void d(boolean flag) {
            w1.s(this, flag);
        }

        @Override
        public void e(int value) {
            w1.t(this, value);
        }

        @Override
        public void e(boolean flag) {
            w1.u(this, flag);
        }
    }

    /**
     * Handles clicks on the skip and mute buttons, which share this one listener. Any other view
     * is only logged as unexpected.
     */
    private class ClickHandler implements View.OnClickListener
    {
        @Override
        public void onClick(View view)
        {
            if ( view == skipButton )
            {
                // While t() holds, skip pauses the video, calls q() and w_2.b() instead of
                // skipping. Otherwise it skips.
                if ( t() )
                {
                    e();
                    q();
                    w_2.b();
                }
                else
                {
                    skipVideo();
                }
            }
            else if ( view == muteButton )
            {
                toggleMute();
            }
            else
            {
                if ( y.a() )
                {
                    c.e( Hʽﹳᵢᵢʼʽy(), aʿʽˉⁱˉˈf() + view );
                }
            }
        }

        /**
         * Returns fixed strings from StringDecryptor that are used for the log line about an
         * unknown view.
         */
        public static String Hʽﹳᵢᵢʼʽy()
        {
            return StringDecryptor.decrypt( "115ee93b85dcd6e1b0824a680e5078de831528624e0a5287c8618641a2a576de",
                    "97fa66687025fcca" );
        }

        public static String aʿʽˉⁱˉˈf()
        {
            return StringDecryptor.decrypt( "d250ed7a2a8f2bdb7ae52a32f6cd404924b5a3bf57364392893b74ef5b123471",
                    "97fa66687025fcca" );
        }
    }

    /**
     * Maps web view events onto presenter actions. Two events are clicks, at the last recorded
     * location, with viewClicked false or true. One event dismisses, one skips, and one opens a
     * URI in the container's context.
     */
    private class WebEventListener implements x.a
    {
        @Override
        public void a(final w clickableWebView)
        {
            y logger = ExoPlayerPresenter.this.c;

            if ( y.a() )
            {
                logger.b( Wˎﾞˏʼᵎw(), vʾˏˋⁱˈᵢT() );
            }

            ExoPlayerPresenter.this.handleVideoClick( clickableWebView.getAndClearLastClickLocation(), false );
        }

        @Override
        public void b(final w clickableWebView)
        {
            y logger = ExoPlayerPresenter.this.c;

            if ( y.a() )
            {
                logger.b( lˋـⁱᐧˉʻB(), yᵎˊˈᵢʼʼr() );
            }

            ExoPlayerPresenter.this.h();
        }

        @Override
        public void c(final w clickableWebView)
        {
            y logger = ExoPlayerPresenter.this.c;

            if ( y.a() )
            {
                logger.b( Gᴵˋˊﹳٴˏr(), aᴵﾞᵔˈˋـn() );
            }

            ExoPlayerPresenter.this.skipVideo();
        }

        @Override
        public void d(final w clickableWebView)
        {
            y logger = ExoPlayerPresenter.this.c;

            if ( y.a() )
            {
                logger.b( rˉᵢˑᵎﾞˋI(), kˎˏᵢـᵎﹳr() );
            }

            ExoPlayerPresenter.this.handleVideoClick( clickableWebView.getAndClearLastClickLocation(), true );
        }

        @Override
        public void a(final Uri uri, final w clickableWebView)
        {
            y logger = ExoPlayerPresenter.this.c;

            if ( y.a() )
            {
                logger.b( lﹶᐧˈˈʾᵎw(), cٴᐧˋᵔʼٴq() );
            }

            com.applovin.impl.sdk.utils.LinkOpener.open(uri, ExoPlayerPresenter.this.f.getContext(), ExoPlayerPresenter.this.b);
        }

        /**
         * These helpers return fixed strings from StringDecryptor that are used as log tags and
         * messages by the web event handlers.
         */
        public static String Gᴵˋˊﹳٴˏr()
        {
            return StringDecryptor.decrypt( "4cecd43904b142e898ad5dd228470982f721f3994447caea6eb367be953745d8",
                    "5c3d33bdea717544" );
        }

        public static String Wˎﾞˏʼᵎw()
        {
            return StringDecryptor.decrypt( "4cecd43904b142e898ad5dd228470982f721f3994447caea6eb367be953745d8",
                    "5c3d33bdea717544" );
        }

        public static String aᴵﾞᵔˈˋـn()
        {
            return StringDecryptor.decrypt( "99bed14bf817f8bd2f9e75fb087863dd8b49da75defea1ab0bb96a233ac8566d0bb4d201852f8a6bb922d345dbc51774",
                    "5c3d33bdea717544" );
        }

        public static String cٴᐧˋᵔʼٴq()
        {
            return StringDecryptor.decrypt( "6ce5424fe38053c1318962fb85bbf88d35b7d5efa7b79dce92efae06017839e90e2e759848e34be4933f198675458192",
                    "5c3d33bdea717544" );
        }

        public static String kˎˏᵢـᵎﹳr()
        {
            return StringDecryptor.decrypt( "100a14c18ffdac5becbe7dd39f0973bf04054913bca0f023161eb29b2779e75d6d737945d3ba517263504ddd1da0b342",
                    "5c3d33bdea717544" );
        }

        public static String lˋـⁱᐧˉʻB()
        {
            return StringDecryptor.decrypt( "4cecd43904b142e898ad5dd228470982f721f3994447caea6eb367be953745d8",
                    "5c3d33bdea717544" );
        }

        public static String lﹶᐧˈˈʾᵎw()
        {
            return StringDecryptor.decrypt( "4cecd43904b142e898ad5dd228470982f721f3994447caea6eb367be953745d8",
                    "5c3d33bdea717544" );
        }

        public static String rˉᵢˑᵎﾞˋI()
        {
            return StringDecryptor.decrypt( "4cecd43904b142e898ad5dd228470982f721f3994447caea6eb367be953745d8",
                    "5c3d33bdea717544" );
        }

        public static String vʾˏˋⁱˈᵢT()
        {
            return StringDecryptor.decrypt( "341a6d9b4d57a5506e784e2b7f4e4b27686d9ffbe12d721102be8128687a250ca12dfbc87138fa8d94a8700bde6b9dc5",
                    "5c3d33bdea717544" );
        }

        public static String yᵎˊˈᵢʼʼr()
        {
            return StringDecryptor.decrypt( "d5d892b651a6f3438740dada35bcde1dedf7cd04fe3f0fd4c31a667bd2a2dc49",
                    "5c3d33bdea717544" );
        }
    }

    /**
     * Class-level helpers returning fixed strings from StringDecryptor. They are used as log tags
     * and text, bundle keys, the communicator topic and id, colours, timer names and the user
     * agent argument.
     */
    public static String AˈʾᵎˋʾᵢV()
    {
        return StringDecryptor.decrypt( "7e32441bc4b13eeccc5922c85b4e7e4d81db0a1c9b10f1046586dffca5cef1f8",
                "ac3f9aae3253e126" );
    }

    public static String Bᵎיˈᴵᵔr()
    {
        return StringDecryptor.decrypt( "291947faede1c94f4db9cefa09e86aa5e40cc494bdd7317ea6a4f42f8d7c7a9d",
                "ac3f9aae3253e126" );
    }

    public static String Dˊᵔˊٴʻˉy()
    {
        return StringDecryptor.decrypt( "9c3847051d9f3d5b4c8665c6fb609ac8ac81136834c144cdadbfe7a5d016e7f6fbbff4f3e0d438aeb496cd6c6b72c814",
                "ac3f9aae3253e126" );
    }

    public static String Gʻʿˊˉﹶq()
    {
        return StringDecryptor.decrypt( "7c94da6863079ec59ec4c8ee279fda10595d315e0c6782abf433c79e875a3b51",
                "ac3f9aae3253e126" );
    }

    public static String GʿʻᴵʻיٴM()
    {
        return StringDecryptor.decrypt( "89cbc98185054a5f74e82b4e54cd43a4",
                "ac3f9aae3253e126" );
    }

    public static String Gⁱʻـⁱˑʼi()
    {
        return StringDecryptor.decrypt( "3ab88aa1c1875558a9c243bc4eb87cde",
                "ac3f9aae3253e126" );
    }

    public static String HˆﹳـʼﾞʼN()
    {
        return StringDecryptor.decrypt(
                "b688073a77506c3b5f96e4d19fd640e01f6286f0e7b5597ab35071a130f0239f", "ac3f9aae3253e126" );
    }

    public static String Iˑʻᵎʼـˆz()
    {
        return StringDecryptor.decrypt( "910125607532b602f0274817ae332b48e976f6f20d9a8b9117f73535a1047fd1",
                "ac3f9aae3253e126" );
    }

    public static String JᐧʻⁱʼיᵢW()
    {
        return StringDecryptor.decrypt( "190e188efa1eb5157ad79bbc2e81209b0d5ca7e085cf218ff04e798cc17c8537",
                "ac3f9aae3253e126" );
    }

    public static String LـᐧⁱᐧʾᵎH()
    {
        return StringDecryptor.decrypt( "02eba8ae2df4bbd21f18355a73e45c259996c2b8b44cfa4065c3afcc06677905",
                "ac3f9aae3253e126" );
    }

    public static String Nᵔʽـʾᵔˏq()
    {
        return StringDecryptor.decrypt( "291947faede1c94f4db9cefa09e86aa5e40cc494bdd7317ea6a4f42f8d7c7a9d",
                "ac3f9aae3253e126" );
    }

    public static String NᵢⁱـʽˑﹳC()
    {
        return StringDecryptor.decrypt( "65c29ba1c323bb840ce32e62d7d974d1cd08bebdbedaf044836c7964017d2747",
                "ac3f9aae3253e126" );
    }

    public static String OˏᵔיﾞʻˆL()
    {
        return StringDecryptor.decrypt(
                "99ae5d9d52a2f87037455f5a11f73abe0a0cb91e0f109ce5232a7a24a892c943de08b02e06bbf9b8cef53ef919d9debe",
                "ac3f9aae3253e126" );
    }

    public static String PˎˋﹶˎʿˆX()
    {
        return StringDecryptor.decrypt( "c2b907aefbfd993f5f37c2e0690c3584", "ac3f9aae3253e126" );
    }

    public static String Rˉﹳʽʾʽˆq()
    {
        return StringDecryptor.decrypt(
                "d624e1eacbb2b86c5dd8832fe9149ccfc694fad8fe557a051bc236a032606557ba5271f7fb696dd50a9eead9fbe8f9c0",
                "ac3f9aae3253e126" );
    }

    public static String Rᐧˋˆـٴˈf()
    {
        return StringDecryptor.decrypt( "72dbb5bb6c78c63ce6fcd63b24923da1", "ac3f9aae3253e126" );
    }

    public static String Uʿᐧـⁱˉᵔz()
    {
        return StringDecryptor.decrypt(
                "35bc917a00a7c94dfbae6c61aba80ab839909a9ad735f174e9958a70aa490e60", "ac3f9aae3253e126" );
    }

    public static String Xـʻᵢʼˉﹶw()
    {
        return StringDecryptor.decrypt( "6595b3166f27101344d7c25330e48beae283684c0f5b0ae260515fed0c67e4c8",
                "ac3f9aae3253e126" );
    }

    public static String YᐧﾞᴵˆﹳᐧK()
    {
        return StringDecryptor.decrypt( "291947faede1c94f4db9cefa09e86aa5e40cc494bdd7317ea6a4f42f8d7c7a9d",
                "ac3f9aae3253e126" );
    }

    public static String Zᴵˏˋˏﾞʽz()
    {
        return StringDecryptor.decrypt( "291947faede1c94f4db9cefa09e86aa5e40cc494bdd7317ea6a4f42f8d7c7a9d",
                "ac3f9aae3253e126" );
    }

    public static String bʽᵢᐧˉᵔʾf()
    {
        return StringDecryptor.decrypt(
                "0e1826d2ad9e7f73da0d967e88e99ea0757a2604b32b150fa08bbaef93101ad5", "ac3f9aae3253e126" );
    }

    public static String cʽˑᴵˑʿˎR()
    {
        return StringDecryptor.decrypt( "e58792c467c66ea250f661d520a07b4b", "ac3f9aae3253e126" );
    }

    public static String cˉﹳᵢˆʼﹶL()
    {
        return StringDecryptor.decrypt( "77d5bbac6d147891c8c2ced4ddefcabab2e4c7ea93138e635830087809abbadb",
                "ac3f9aae3253e126" );
    }

    public static String dˎˎᴵﹶⁱᴵs()
    {
        return StringDecryptor.decrypt( "5a1b99cf10a9229f888983985b9277cc", "ac3f9aae3253e126" );
    }

    public static String dᵢʼﹳᴵיᵎC()
    {
        return StringDecryptor.decrypt(
                "4bc5de29260f3f222ae682d8951a6f9005cf9a0ec4ddea08e34c9a65ee7151ed3f7fbc0d5acba1063223658772c8eaa1",
                "ac3f9aae3253e126" );
    }

    public static String eˏᵢˈʽʿﹶb()
    {
        return StringDecryptor.decrypt(
                "00e258435cd9832a05bc49b190e34eb5f8a787d8e9ee5a994321f6fb6504efda0404f78222cc4865389de89bb7b90498d9750e5a8aea8dd6e8806834adb017606c3658710cbd6ee5f91c0d6647dc264c51be0ca5bdbea67fd32030617d59b4fb",
                "ac3f9aae3253e126" );
    }

    public static String gⁱˉˈᵔʾʻw()
    {
        return StringDecryptor.decrypt( "f9dedc09a53ae706050ceb9950780e889996c2b8b44cfa4065c3afcc06677905",
                "ac3f9aae3253e126" );
    }

    public static String iʻᴵˉـᵎˉS()
    {
        return StringDecryptor.decrypt( "bc67e07e979d19ad1e9963b0ab15574e", "ac3f9aae3253e126" );
    }

    public static String iˉʻˈיᵢﹳl()
    {
        return StringDecryptor.decrypt(
                "e3da6280a74f3124337b23ba2ba9947b58baed812ff59158073fd55958eae8d6",
                "ac3f9aae3253e126" );
    }

    public static String jʼʾٴᵢˉᵢr()
    {
        return StringDecryptor.decrypt( "99ae5d9d52a2f87037455f5a11f73abe99c5dc81d3a4d21f684ee093133177d7",
                "ac3f9aae3253e126" );
    }

    public static String jˋᵔﹶٴﾞʿv()
    {
        return StringDecryptor.decrypt( "291947faede1c94f4db9cefa09e86aa5e40cc494bdd7317ea6a4f42f8d7c7a9d",
                "ac3f9aae3253e126" );
    }

    public static String lᴵˈٴʿᐧa()
    {
        return StringDecryptor.decrypt( "8a8309fce465670f987fab96a5af5b0219af0bd5e8d766221a1c30bf446ca3fc9" +
                "996c2b8b44cfa4065c3afcc06677905", "ac3f9aae3253e126" );
    }

    public static String mʾˆʽᴵʿʼJ()
    {
        return StringDecryptor.decrypt( "89cbc98185054a5f74e82b4e54cd43a4",
                "ac3f9aae3253e126" );
    }

    public static String mˏⁱᵎˑˆC()
    {
        return StringDecryptor.decrypt( "6595b3166f27101344d7c25330e48beae283684c0f5b0ae260515fed0c67e4c8",
                "ac3f9aae3253e126" );
    }

    public static String mﹶˈˏᵔᵔˈw()
    {
        return StringDecryptor.decrypt( "d1167afac77573bdba0599f8271bd756bea09a099376107b2b0392c6109a5eee" +
                "4db840917d28bf39ec844965b0087353c8f702b6f1e8e13d711538c2ef8c9f349996c2b8b44cfa4065c3afcc06677905",
                "ac3f9aae3253e126" );
    }

    public static String oᵔﾞʿˋᴵʽG()
    {
        return StringDecryptor.decrypt( "94d6999d93dd158cc0a25f566c1c5f4f",
                "ac3f9aae3253e126" );
    }

    public static String pˊᴵᵢʻʿʼs()
    {
        return StringDecryptor.decrypt(
                "9b17010b8a3844e8911131a14d73ca4f4123333751e18ef946175405eb4d0409", "ac3f9aae3253e126" );
    }

    public static String pٴʼˑˎᐧᵔa()
    {
        return StringDecryptor.decrypt(
                "c3cbcd01903f7ef45012bcf4a940bbac", "ac3f9aae3253e126" );
    }

    public static String pⁱᴵˏʻˑˑE()
    {
        return StringDecryptor.decrypt(
                "6595b3166f27101344d7c25330e48beae283684c0f5b0ae260515fed0c67e4c8", "ac3f9aae3253e126" );
    }

    public static String qʼᵎˏᵔˏt()
    {
        return StringDecryptor.decrypt(
                "291947faede1c94f4db9cefa09e86aa5e40cc494bdd7317ea6a4f42f8d7c7a9d", "ac3f9aae3253e126" );
    }

    public static String qـᵢـˉⁱˋd()
    {
        return StringDecryptor.decrypt(
                "291947faede1c94f4db9cefa09e86aa5e40cc494bdd7317ea6a4f42f8d7c7a9d", "ac3f9aae3253e126" );
    }

    public static String sיˏᵢᴵᵎʼM()
    {
        return StringDecryptor.decrypt(
                "3c3d1553a29758fae1bb3ca5ecc53441", "ac3f9aae3253e126" );
    }

    public static String tʾʾـˋⁱﹳk()
    {
        return StringDecryptor.decrypt(
                "22515d87e9800dd53c88a03d17683e9ad163927a3e8da22da2347223be9a6daf", "ac3f9aae3253e126" );
    }

    public static String vˎˊᵎᵔˊـV()
    {
        return StringDecryptor.decrypt(
                "226012c257c890e2bc3bdd68faf5097c", "ac3f9aae3253e126" );
    }

    public static String wᵎˈˊʾˑq()
    {
        return StringDecryptor.decrypt( "967ed9dec11024a666d221075baa7b32", "ac3f9aae3253e126" );
    }
}
