/*
 * Builds a registry of typed settings keys. Each public static field pairs a name with a default
 * value. The static block creates every key through a(), which accepts only Boolean, Float,
 * Integer, Long or String defaults and records each key by name in one shared map. A repeated name
 * throws inside the static block, so the class fails to initialize. Key names and some string
 * defaults come from static accessors: some pass a hex string and one shared second argument to
 * StringDecryptor.decrypt, some return their own method name as a literal, and some return an
 * empty string. Once initialized, callers read a key's name through a() and its default through
 * b(), list every registered key through getAll(), convert stored values with cast2() and sort
 * keys by name through compareTo().
 */
package com.applovin.impl.sdk.c;

import android.net.Uri;

import com.applovin.impl.adview.AppLovinTouchToClickListener;
import com.applovin.impl.c.n;
import com.applovin.impl.sdk.utils.r;
import com.applovin.impl.sdk.utils.w;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.sdk.AppLovinAdSize;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import obfuscation.runtime.strings.StringDecryptor;

public class b_2<T> implements Comparable
{
    // Value types a setting may hold
    private static final List<?>              a_4 =
            Arrays.asList( Boolean.class, Float.class, Integer.class, Long.class, String.class );
    /**
     * Registry from setting name to key, filled only by a(). It must be declared and initialized
     * above the static block: static initializers run in textual order, so if this line moved
     * below the block, the first a() call would see null and throw. The capacity of 512 only sizes
     * the table up front and does not limit how many keys fit.
     */
    private static final Map<String, b_2<?>> b   = new HashMap<>( 512 );
    /**
     * The type argument of each key field must match the boxed class of its default. A mismatch
     * fails to compile at the assignment, and a default of a class outside a_4 is rejected at run
     * time by a().
     */
    public static final b_2<Boolean> ac;
    public static final b_2<String> ad;
    public static final b_2<Boolean> ae;
    public static final b_2<Boolean> af;
    public static final b_2<String> ag;
    public static final b_2<Long> ah;
    public static final b_2<Boolean> ai;
    public static final b_2<String> aj;
    public static final b_2<String> ak;
    public static final b_2<String> al;
    public static final b_2<String> am;
    public static final b_2<Boolean> an;
    public static final b_2<Boolean> ao;
    public static final b_2<Boolean> ap;
    public static final b_2<Boolean> aq;
    public static final b_2<Long> ar;
    public static final b_2<Integer> as;
    public static final b_2<Integer> at;
    public static final b_2<Boolean> au;
    public static final b_2<Integer> av;
    public static final b_2<Integer> aw;
    public static final b_2<Integer> ax;
    public static final b_2<Boolean> ay;
    public static final b_2<Boolean> az;
    public static final b_2<Boolean> aA;
    public static final b_2<Boolean> aB;
    public static final b_2<Boolean> aC;
    public static final b_2<Boolean> aD;
    public static final b_2<Boolean> aE;
    public static final b_2<Boolean> aF;
    public static final b_2<String> aG;
    public static final b_2<Boolean> aH;
    public static final b_2<String> aI;
    public static final b_2<Boolean> aJ;
    public static final b_2<Long> aK;
    public static final b_2<Boolean> aL;
    public static final b_2<Boolean> aM;
    public static final b_2<Boolean> aN;
    public static final b_2<Boolean> aO;
    public static final b_2<Long> aP;
    public static final b_2<Long> aQ;
    public static final b_2<Long> aR;
    public static final b_2<Long> aS;
    public static final b_2<Long> aT;
    public static final b_2<Long> aU;
    public static final b_2<String> aV;
    public static final b_2<String> aW;
    public static final b_2<String> aX;
    public static final b_2<String> aY;
    public static final b_2<Long> aZ;
    public static final b_2<Integer> ba;
    public static final b_2<Integer> bb;
    public static final b_2<Integer> bc;
    public static final b_2<Integer> bd;
    public static final b_2<String> be;
    public static final b_2<String> bf;
    public static final b_2<String> bg;
    public static final b_2<String> bh;
    public static final b_2<String> bi;
    public static final b_2<String> bj;
    public static final b_2<String> bk;
    public static final b_2<String> bl;
    public static final b_2<String> bm;
    public static final b_2<String> bn;
    public static final b_2<String> bo;
    public static final b_2<String> bp;
    public static final b_2<String> bq;
    public static final b_2<String> br;
    public static final b_2<String> bs;
    public static final b_2<Boolean> bt;
    public static final b_2<Integer> bu;
    public static final b_2<Integer> bv;
    public static final b_2<Long> bw;
    public static final b_2<Boolean> bx;
    public static final b_2<Boolean> by;
    public static final b_2<Long> bz;
    public static final b_2<Integer> bA;
    public static final b_2<String> bB;
    public static final b_2<Boolean> bC;
    public static final b_2<Boolean> bD;
    public static final b_2<String> bE;
    public static final b_2<String> bF;
    public static final b_2<Integer> bG;
    public static final b_2<Boolean> bH;
    public static final b_2<Integer> bI;
    public static final b_2<Integer> bJ;
    public static final b_2<Boolean> bK;
    public static final b_2<Integer> bL;
    public static final b_2<Integer> bM;
    public static final b_2<Boolean> bN;
    public static final b_2<String> bO;
    public static final b_2<String> bP;
    public static final b_2<String> bQ;
    public static final b_2<String> bR;
    public static final b_2<Boolean> bS;
    public static final b_2<String> bT;
    public static final b_2<String> bU;
    public static final b_2<String> bV;
    public static final b_2<String> bW;
    public static final b_2<Integer> bX;
    public static final b_2<Integer> bY;
    public static final b_2<Boolean> bZ;
    public static final b_2<Long> ca;
    public static final b_2<Integer> cb;
    public static final b_2<Integer> cc;
    public static final b_2<Integer> cd;
    public static final b_2<Integer> ce;
    public static final b_2<Integer> cf;
    public static final b_2<Integer> cg;
    public static final b_2<Integer> ch;
    public static final b_2<Integer> ci;
    public static final b_2<Float> cj;
    public static final b_2<Long> ck;
    public static final b_2<Long> cl;
    public static final b_2<Integer> cm;
    public static final b_2<Integer> cn;
    public static final b_2<Integer> co;
    public static final b_2<Boolean> cp;
    public static final b_2<Integer> cq;
    public static final b_2<Boolean> cr;
    public static final b_2<String> cs;
    public static final b_2<String> ct;
    public static final b_2<String> cu;
    public static final b_2<Integer> cv;
    public static final b_2<Boolean> cw;
    /**
     * da is declared between cx and cy but assigned later in the static block. Registration order
     * follows the static block, not declaration order.
     */
    public static final b_2<Long> cx;
    public static final b_2<Long> da;
    public static final b_2<Long> cy;
    public static final b_2<Boolean> cz;
    public static final b_2<Integer> cA;
    public static final b_2<Integer> cB;
    public static final b_2<Integer> cC;
    public static final b_2<Integer> cD;
    public static final b_2<Integer> cE;
    public static final b_2<Integer> cF;
    public static final b_2<Integer> cG;
    public static final b_2<Integer> cH;
    public static final b_2<Boolean> cI;
    public static final b_2<Long> cJ;
    public static final b_2<Long> cK;
    public static final b_2<Boolean> cL;
    public static final b_2<Boolean> cM;
    public static final b_2<Boolean> cN;
    public static final b_2<Boolean> cO;
    public static final b_2<Boolean> cP;
    public static final b_2<Boolean> cQ;
    public static final b_2<Boolean> cR;
    public static final b_2<Integer> cS;
    public static final b_2<Integer> cT;
    public static final b_2<Integer> cU;
    public static final b_2<Long> cV;
    public static final b_2<Integer> cW;
    public static final b_2<Integer> cX;
    public static final b_2<Integer> cY;
    public static final b_2<Boolean> cZ;
    public static final b_2<Boolean> db;
    public static final b_2<Boolean> dc;
    public static final b_2<Boolean> dd;
    public static final b_2<Boolean> de;
    public static final b_2<Long> df;
    public static final b_2<Boolean> dg;
    public static final b_2<Integer> dh;
    public static final b_2<Integer> di;
    public static final b_2<Boolean> dj;
    public static final b_2<Integer> dk;
    public static final b_2<Integer> dl;
    public static final b_2<Integer> dm;
    public static final b_2<Boolean> dn;
    /**
     * Integer key, default 100; it is registered in the static block between dn and dp like any
     * other key.
     */
    public static final b_2<Integer> do__2;
    public static final b_2<Integer> dp;
    public static final b_2<Boolean> dq;
    public static final b_2<Boolean> dr;
    public static final b_2<Boolean> ds;
    public static final b_2<Boolean> dt;
    public static final b_2<Integer> du;
    public static final b_2<Integer> dv;
    public static final b_2<Integer> dw;
    public static final b_2<Boolean> dx;
    public static final b_2<Integer> dy;
    public static final b_2<Integer> dz;
    public static final b_2<Boolean> dA;
    public static final b_2<Boolean> dB;
    public static final b_2<Integer> dC;
    public static final b_2<Integer> dD;
    public static final b_2<Integer> dE;
    public static final b_2<Integer> dF;
    public static final b_2<Boolean> dG;
    public static final b_2<Boolean> dH;
    public static final b_2<Integer> dI;
    public static final b_2<Integer> dJ;
    public static final b_2<Boolean> dK;
    public static final b_2<Boolean> dL;
    public static final b_2<Boolean> dM;
    public static final b_2<Long> dN;
    public static final b_2<Integer> dO;
    public static final b_2<Long> dP;
    public static final b_2<Long> dQ;
    public static final b_2<Long> dR;
    public static final b_2<Boolean> dS;
    public static final b_2<Boolean> dT;
    public static final b_2<Long> dU;
    public static final b_2<Integer> dV;
    public static final b_2<Boolean> dW;
    public static final b_2<Long> dX;
    public static final b_2<Long> dY;
    public static final b_2<Boolean> dZ;
    public static final b_2<Boolean> ea;
    public static final b_2<Boolean> eb;
    public static final b_2<Boolean> ec;
    public static final b_2<Boolean> ed;
    public static final b_2<Boolean> ee;
    public static final b_2<Boolean> ef;
    public static final b_2<Boolean> eg;
    public static final b_2<Boolean> eh;
    public static final b_2<Boolean> ei;
    public static final b_2<Boolean> ej;
    public static final b_2<Boolean> ek;
    public static final b_2<Boolean> el;
    public static final b_2<Boolean> em;
    public static final b_2<Boolean> en;
    public static final b_2<String> eo;
    public static final b_2<Boolean> ep;
    public static final b_2<Boolean> eq;
    public static final b_2<Boolean> er;
    public static final b_2<Boolean> es;
    public static final b_2<Boolean> et;
    public static final b_2<Boolean> eu;
    public static final b_2<Boolean> ev;
    public static final b_2<Boolean> ew;
    public static final b_2<Boolean> ex;
    public static final b_2<Boolean> ey;
    public static final b_2<Boolean> ez;
    public static final b_2<Boolean> eA;
    public static final b_2<Float> eB;
    public static final b_2<Boolean> eC;
    public static final b_2<Boolean> eD;
    public static final b_2<Boolean> eE;
    public static final b_2<Boolean> eF;
    public static final b_2<Float> eG;
    public static final b_2<Integer> eH;
    public static final b_2<Boolean> eI;
    public static final b_2<Boolean> eJ;
    public static final b_2<Long> eK;
    public static final b_2<Integer> eL;
    public static final b_2<String> eM;
    public static final b_2<Integer> eN;
    public static final b_2<Integer> eO;
    public static final b_2<Integer> eP;
    public static final b_2<Integer> eQ;
    public static final b_2<Integer> eR;
    public static final b_2<Integer> eS;
    public static final b_2<Integer> eT;
    public static final b_2<Boolean> eU;
    public static final b_2<Long> eV;
    public static final b_2<Integer> eW;
    public static final b_2<Boolean> eX;
    public static final b_2<Boolean> eY;
    public static final b_2<Integer> eZ;
    public static final b_2<Integer> fa;
    public static final b_2<Integer> fb;
    public static final b_2<Boolean> fc;
    public static final b_2<String> fd;
    public static final b_2<String> fe;
    public static final b_2<Integer> ff;
    public static final b_2<Integer> fg;
    public static final b_2<String> fh;
    public static final b_2<String> fi;
    public static final b_2<Boolean> fj;
    public static final b_2<Integer> fk;
    public static final b_2<Integer> fl;
    public static final b_2<Integer> fm;
    public static final b_2<Integer> fn;
    public static final b_2<Integer> fo;
    public static final b_2<Integer> fp;
    public static final b_2<Integer> fq;
    public static final b_2<Integer> fr;
    public static final b_2<Integer> fs;
    public static final b_2<Float> ft;
    public static final b_2<Boolean> fu;
    public static final b_2<Boolean> fv;
    public static final b_2<Integer> fw;
    public static final b_2<Boolean> fx;
    public static final b_2<Integer> fy;
    public static final b_2<Boolean> fz;
    public static final b_2<Integer> fA;
    public static final b_2<Boolean> fB;
    public static final b_2<Integer> fC;
    public static final b_2<Integer> fD;
    public static final b_2<Integer> fE;
    public static final b_2<Integer> fF;
    public static final b_2<Integer> fG;
    public static final b_2<Integer> fH;
    public static final b_2<Integer> fI;
    public static final b_2<Integer> fJ;
    public static final b_2<Integer> fK;
    public static final b_2<Boolean> fL;
    public static final b_2<Boolean> fM;
    public static final b_2<Boolean> fN;
    public static final b_2<Boolean> fO;
    public static final b_2<Boolean> fP;
    public static final b_2<Boolean> fQ;
    public static final b_2<Boolean> fR;
    public static final b_2<Boolean> fS;
    public static final b_2<Long> fT;
    public static final b_2<Long> fU;
    public static final b_2<Integer> fV;
    public static final b_2<Boolean> fW;
    public static final b_2<Boolean> fX;
    public static final b_2<Boolean> fY;
    public static final b_2<Boolean> fZ;
    public static final b_2<Boolean> ga;
    public static final b_2<Boolean> gb;
    public static final b_2<Boolean> gc;
    public static final b_2<Boolean> gd;
    public static final b_2<Boolean> ge;
    public static final b_2<Boolean> gf;
    public static final b_2<Boolean> gg;
    public static final b_2<Boolean> gh;
    public static final b_2<Boolean> gi;
    public static final b_2<Boolean> gj;
    public static final b_2<Boolean> gk;
    public static final b_2<Boolean> gl;
    public static final b_2<Boolean> gm;
    public static final b_2<Boolean> gn;
    public static final b_2<Boolean> go;
    public static final b_2<Boolean> gp;
    public static final b_2<Boolean> gq;
    public static final b_2<Long> gr;
    public static final b_2<Long> gs;
    public static final b_2<Long> gt;
    public static final b_2<Boolean> gu;
    public static final b_2<Boolean> gv;
    public static final b_2<Long> gw;
    public static final b_2<Long> gx;
    public static final b_2<Integer> gy;
    public static final b_2<Integer> gz;
    public static final b_2<Boolean> gA;
    public static final b_2<Boolean> gB;
    public static final b_2<Boolean> gC;
    public static final b_2<Boolean> gD;
    public static final b_2<Integer> gE;
    public static final b_2<Integer> gF;
    public static final b_2<Boolean> gG;
    public static final b_2<Boolean> gH;
    public static final b_2<Boolean> gI;
    public static final b_2<Boolean> gJ;
    public static final b_2<Boolean> gK;
    public static final b_2<Boolean> gL;
    public static final b_2<Boolean> gM;
    public static final b_2<Boolean> gN;
    public static final b_2<Boolean> gO;
    public static final b_2<Boolean> gP;
    public static final b_2<Long> gQ;
    public static final b_2<String> gR;
    public static final b_2<Boolean> gS;
    public static final b_2<String> gT;
    public static final b_2<String> gU;
    public static final b_2<String> gV;
    public static final b_2<String> gW;
    public static final b_2<Integer> gX;
    public static final b_2<String> gY;
    public static final b_2<String> gZ;
    public static final b_2<Boolean> ha;
    /**
     * This key and the ones that follow use a literal name equal to the field name, so a literal
     * that matches any decrypted or accessor-supplied name would throw at registration.
     */
    public static final b_2<String> adUnitIdPrefix;
    public static final b_2<Boolean> flagKey030;
    public static final b_2<Boolean> autoInitEnabled;
    public static final b_2<String> debugInfoValue;
    public static final b_2<String> TRACKED_VALUE;
    public static final b_2<Long> TRACKED_VALUE_UPDATED_AT;
    public static final b_2<Boolean> VERBOSE_LOGGING;
    public static final b_2<Boolean> postbackServiceEnabled;
    public static final b_2<String> mediaCacheDir;
    public static final b_2<String> mediationDebuggerUrl;
    /**
     * Integer key with default 20, registered under its own field name.
     */
    public static final b_2<Integer> CONSENT_DIALOG_MAX_LINES;
    public static final b_2<String> fallbackUrl;
    public static final b_2<String> debugFallbackUrl;
    public static final b_2<String> extraPrivacyUris;
    public static final b_2<String> extraTermsUris;
    public static final b_2<Boolean> postBodyEnabled;
    public static final b_2<Boolean> retryOnFailure;
    public static final b_2<Boolean> ignoreCache;
    public static final b_2<Boolean> customPostBodyEnabled;
    /**
     * String key; its default is produced by the same accessor that gives bj its default, so both
     * keys start with the same text under different names.
     */
    public static final b_2<String> adEndpoint;
    /**
     * String key; its default comes from the accessor that also supplies bk's default.
     */
    public static final b_2<String> adBackupEndpoint;
    // The full-screen video layout: mute button, countdown indicator, progress bars, icon and HTML overlay.
    public static final b_2<Boolean> weightedWebViewLayout;
    /**
     * Integer key with default 32, the same number that cS starts with.
     */
    public static final b_2<Integer> muteButtonSize;
    /**
     * Integer key with default 83, the same number that cE starts with. Nothing links the two keys
     * beyond the equal literal.
     */
    public static final b_2<Integer> muteButtonGravity;
    /**
     * Integer key with default 10.
     */
    public static final b_2<Integer> muteButtonMargin;
    /**
     * Integer key with default 50, the same number as cY's default.
     */
    public static final b_2<Integer> indicatorSize;
    /**
     * Integer key with default 53.
     */
    public static final b_2<Integer> indicatorGravity;
    public static final b_2<Integer> indicatorMargin;
    /**
     * Integer key with default 0; zero passes a(), which checks only the class, never the value.
     */
    public static final b_2<Integer> progressBarMargin;
    public static final b_2<Integer> iconMargin;
    /**
     * Boolean key with default true; it sits among the Integer layout keys but registers
     * independently of them.
     */
    public static final b_2<Boolean> overlayProgressBarAtBottom;
    public static final b_2<Integer> overlayProgressBarMargin;

    /**
     * Runs once, when the class is first initialized. Each line calls a(), which validates and
     * registers the key and returns it for the final field. An exception here, such as a repeated
     * name, surfaces as ExceptionInInitializerError and leaves every field of the class unusable.
     */
    static
    {
        // A Boolean false default boxes to Boolean.FALSE, whose class is in a_4, so the type check
        // passes. The name comes from an accessor that returns its own method name.
        ac = a( tˋˈיﹳʽᵎY(), false );
        // An empty-string default is still a String instance, so a() accepts it; only a null
        // default would fail, because a() calls getClass() on it.
        ad = a( CʿˋˎˋـʾS(), "" );
        ae = a( rٴـיʿٴˊP(), true );
        af = a( hʿٴٴˋﹶיB(), false );
        ag = a( hˋⁱᴵᵢˊˏS(), "" );
        // The L suffix makes the default box as Long, which b_2<Long> requires; a bare 0 would box
        // as Integer and would not compile against this field.
        ah = a( LʾٴﹳˎʾˏZ(), 0L );
        ai = a( DٴᵎᐧᐧᵎˆL(), false );
        aj = a( qˆˆـᴵˎˑG(), "" );
        ak = a( nⁱᵎˉˈˆˈm(), "" );
        al = a( eٴʽﾞʾˎP(), "" );
        am = a( yˈᴵˆʾـˏN(), "" );
        an = a( Iʾﹳᵎᴵיˉw(), false );
        ao = a( Uᵔˋﾞˈﹳˎv(), false );
        ap = a( Mˈˋᵎˉﹳr(), true );
        aq = a( Aʿʾˎˈˎٴg(), false );
        ar = a( JʿٴʻˈʿʼY(), 0L );
        as = a( wᵢˎᵔˉـᵢQ(), 1000 );
        at = a( Rˎˊⁱᵢˏn(), 2 );
        au = a( Hᵢﾞᵎⁱᵢˑs(), true );
        av = a( Fˊⁱˈᵔᴵⁱs(), 2 );
        // A negative default is stored as is, because a() performs no range check. Here and for ax
        // the starting value is -1.
        aw = a( hٴʾʻʾﹳʾI(), -1 );
        ax = a( jʻٴᴵˊᵔʾO(), -1 );
        ay = a( pﹳˏᐧˑˊi(), false );
        az = a( Yˑˉﹳᵔיy(), false );
        aA = a( qⁱˆـᴵʿᵢt(), true );
        aB = a( Iʽˋٴˏʽᵎy(), false );
        aC = a( R_ʿٴᴵـˋP(), true );
        aD = a( Zٴʿᵢᴵיʻq(), true );
        aE = a( GⁱˎʽˊʻٴQ(), true );
        aF = a( fᴵﹳᵢˏˆʾn(), true );
        // The default is computed by calling an accessor while the class initializes, so the key
        // keeps whatever string that call returned for the life of the class.
        aG = a( BיˈﹳʿʿˎI(), Eٴﹶⁱﹳˈw() );
        aH = a( nʻˉʿˎˏיF(), true );
        aI = a( zᐧʿˋʻⁱu(), EיˏʿٴﹳʼC() );
        aJ = a( xʽˊٴˎˎʿX(), false );
        // Long default 450L.
        aK = a( wʿˉʼˆˎˆL(), 450L );
        aL = a( gˊˎˎˈⁱٴg(), false );
        aM = a( Tᐧᴵﹳʽˈˈq(), false );
        aN = a( kˆˊʿʻˏˎm(), false );
        aO = a( AˎˎـיᵎᴵE(), false );
        // TimeUnit.MINUTES.toMillis(5) gives 5 × 60 × 1000 = 300000 as a long, so the default
        // boxes as Long.
        aP = a( GʽˏٴⁱﾞᵢS(), TimeUnit.MINUTES.toMillis( 5 ) );
        // 30 minutes converts to 30 × 60000 = 1800000 milliseconds.
        aQ = a( mˉᵢʿⁱיﾞo(), TimeUnit.MINUTES.toMillis( 30 ) );
        // Also 300000 ms; aR, aS and aU share this value but keep distinct names, so registration
        // accepts all of them.
        aR = a( Iˆﹳﾞˆˎˈh(), TimeUnit.MINUTES.toMillis( 5 ) );
        aS = a( vˋˉﾞˈᴵʾp(), TimeUnit.MINUTES.toMillis( 5 ) );
        // 10 minutes converts to 600000 milliseconds.
        aT = a( xᵎˋˑˈٴᴵA(), TimeUnit.MINUTES.toMillis( 10 ) );
        aU = a( kʾᵎˉﹳʿᐧi(), TimeUnit.MINUTES.toMillis( 5 ) );
        // Both the name and the default of this String key come from decrypting accessors, so both
        // are fixed only when the class initializes.
        aV = a( Vʿᐧʽˊˎˉw(), Lˋﹶⁱˎᵢיl() );
        aW = a( UᵢᐧˊⁱיⁱB(), dˏᴵᵎᵔˈm() );
        aX = a( oﾞᵔʼˋˊˆB(), lˆٴᐧˈˋˑW() );
        aY = a( PˈᵢˑﹳﾞˏZ(), zᐧˑـⁱʿᵎa() );
        // TimeUnit.SECONDS.toMillis(1) returns the long 1000, so this key is a Long even though
        // the number is small.
        aZ = a( BˏˊᴵᵔˆˑW(), TimeUnit.SECONDS.toMillis( 1 ) );
        ba = a( Vᵔʾʽʼٴˊo(), 10 );
        // The default is the ordinal of ACTION_DOWN in
        // AppLovinTouchToClickListener.ClickRecognitionState, an int boxed to Integer. Reordering
        // that enum's constants would change this stored default.
        bb = a( mʾˏʽٴʼʻc(), AppLovinTouchToClickListener.ClickRecognitionState.ACTION_DOWN.ordinal() );
        // The same ordinal expression is used again, so bb and bc start with equal defaults.
        bc = a( Kـᐧﾞᵢˋﹶe(), AppLovinTouchToClickListener.ClickRecognitionState.ACTION_DOWN.ordinal() );
        // Integer default 0.
        bd = a( WˉﾞـٴˆʿD(), 0 );
        // The name and default come from two different decrypting accessors; the default accessor
        // is called only here.
        be = a( Lˑˈᐧـיᴵx(), bᐧיʼˋˋʻU() );
        // The name is held in a local before registration so that bf's name and default are
        // fetched in this order, ahead of the call at the next step.
        String keyName = Fˆﹳʾˋˋיm();
        // The default is decrypted once and kept in a local. bf and bn then receive the same
        // String instance as their default rather than two separate calls' results.
        String sharedDefault = QﾞᵎᵢʻᐧﹳK();
        // Registers bf with the two values fetched just above.
        bf = a( keyName, sharedDefault );
        // The default accessor for this key is one of the accessors that return an empty string.
        bg = a( SˏﹶᴵʼʾˏT(), vⁱיˈˎٴˈh() );
        bh = a( BٴʻˆᐧˑʿA(), vᴵˉᴵˈˋˏe() );
        bi = a( tיˊᐧⁱˑᵔj(), BʾʼʾᴵⁱٴL() );
        bj = a( WᵎˆᵎٴﹶיT(), eˋˉﾞˏᐧʼw() );
        bk = a( oﾞˏٴˈˆᵢR(), MⁱⁱʼʽᵎA() );
        bl = a( Cﾞﹶʽᵎˎˆt(), iˉᵢـʿᐧˊv() );
        bm = a( IـʾﹳˈᵔT(), oᵎˎᴵˆʾʾj() );
        // Reuses the local from the bf registration, so bn's default is the identical String
        // object to bf's.
        bn = a( YˊˉᵢʾˉˏZ(), sharedDefault );
        bo = a( iˑـᵎٴˊﹳH(), Oﹳʾﹶـᴵʻz() );
        bp = a( UⁱⁱᐧﹶיᐧX(), bﹳˏﹶʻˆـW() );
        bq = a( Gʿʻᴵˑᴵˑx(), fᵔﾞˎᵔˎˋg() );
        br = a( bˉˈᵔˑˑˉd(), Zⁱˋˎʿﹳˏa() );
        // The default for bs is assembled from nine Class.getName() results in this order: String,
        // Integer, Long, Double, Float, Date, Uri, List, Map. Each adjacent pair is joined by the
        // separator accessor's return value. The result is one String, so a_4 accepts it; the
        // Double, Date, Uri, List and Map names appear only as text inside that value and are not
        // value types of any key.
        String stringClassName = String.class.getName();
        // The separator is fetched once and reused between every pair of class names below.
        String separator = wᵢʻʿˆᵎⁱK();
        bs = a( FⁱˊʾʻⁱʽH(),
                stringClassName + separator +
                Integer.class.getName() + separator +
                Long.class.getName() + separator +
                Double.class.getName() + separator +
                Float.class.getName() + separator +
                Date.class.getName() + separator +
                Uri.class.getName() + separator +
                List.class.getName() + separator +
                Map.class.getName() );
        // Boolean default true.
        bt = a( Cˉˋˉˉᵎᴵj(), true );
        // Integer default 1024; bv also starts at 1024 under a different name.
        bu = a( TᴵٴˏᴵˉˑR(), 1024 );
        bv = a( LˋˏⁱʻﹳˑJ(), 1024 );
        // 10 minutes converts to 600000 milliseconds, boxed as Long.
        bw = a( lˎˋʼʼᵢʾV(), TimeUnit.MINUTES.toMillis( 10 ) );
        bx = a( hᵔˑˈʽˋH(), true );
        by = a( kⁱʿˊـᵎˎX(), false );
        // TimeUnit.DAYS.toSeconds(1) gives 86400. The value is a count of seconds, unlike the
        // millisecond values of the neighbouring keys, and it boxes as Long.
        bz = a( Hˉˎˈʻـʻz(), TimeUnit.DAYS.toSeconds( 1 ) );
        // Integer default -1.
        bA = a( SˑˑˊᵎٴﹳA(), -1 );
        bB = a( Xʻˋٴᴵˊᵎq(), bʻˆﹳﾞʾᴵz() );
        bC = a( P_ʿﾞˈʿﾞg(), true );
        bD = a( mˋˏﹳˑﹳˉq(), true );
        bE = a( zʽᐧᵎˈٴˑn(), fˎᵔʻᵎﾞʾX() );
        bF = a( jˉˈᐧᵔˊﹳS(), cᵢᵢʿˑʽʻS() );
        // Integer default 255.
        bG = a( rᐧﾞﹶᵔˉﹳu(), 255 );
        bH = a( Sⁱˉﾞﹳᵢˉs(), false );
        // Integer default 3; bJ also starts at 3.
        bI = a( TٴﾞˊʿﹳˆK(), 3 );
        bJ = a( sˈﹶˋˆˆʾB(), 3 );
        bK = a( bᴵˑיˈʿᐧi(), false );
        // Integer default 1; bM shares the value.
        bL = a( zـﾞʿˎʿⁱd(), 1 );
        bM = a( Iⁱᴵﹶˋﹳˑv(), 1 );
        bN = a( RᴵﹶʿᐧʻـH(), false );
        bO = a( uٴˋˎʿˈـC(), Sﾞˎיᐧˎٴq() );
        bP = a( kˎיᐧˊʿʿI(), MᵔʾﾞˎʾٴY() );
        bQ = a( pﾞʼᵔˉˑˈK(), wˋˋˋˏﹶᵎg() );
        bR = a( HـˈᵎᵎˋⁱA(), dיˏˏיᵢᵎJ() );
        bS = a( lˆˏˊﹶʿᵢq(), false );
        bT = a( Eـᐧˉﾞﾞـz(), Mﹶᴵʼٴـʿb() );
        bU = a( WˆᴵﹶᐧʾʼS(), eᵢᵢˊʿﹳᐧx() );
        bV = a( Oـʻـﹶﾞˎx(), Qʻˊʽـᵎᴵf() );
        bW = a( TᵔﹶᐧʾˉˑD(), Lʿᵢᵢˋʻᵎo() );
        // Integer default 0, shared with bY.
        bX = a( Gˏיˊᐧʼˊr(), 0 );
        bY = a( gᵎˎˏᵔﾞᵎW(), 0 );
        bZ = a( bˈᵎˎʼˈᴵy(), true );
        // One second converts to 1000 milliseconds as a Long.
        ca = a( FˈˑˎˏʽM(), TimeUnit.SECONDS.toMillis( 1 ) );
        // Plain Integer default 320.
        cb = a( qᵔᵔˆᐧʿˊM(), 320 );
        // The default comes from AppLovinAdSize.BANNER.getHeight(), read while this class
        // initializes, so initializing these keys also requires AppLovinAdSize to be loadable.
        cc = a( Lﹳˎˊʾʻb(), AppLovinAdSize.BANNER.getHeight() );
        // Width and height defaults of cd and ce both come from MaxAdFormat.MREC.getSize(), so
        // they follow that format's size as the library reports it.
        cd = a( Aˏˉﹳᵔˈᴵy(), MaxAdFormat.MREC.getSize().getWidth() );
        ce = a( gـˎʾˆـˆN(), MaxAdFormat.MREC.getSize().getHeight() );
        // Integer default 728, a literal; its height counterpart cg is read from
        // AppLovinAdSize.LEADER.
        cf = a( Lﹳᵔﹶʿˋⁱg(), 728 );
        cg = a( BˊⁱﹳᵎˋﹳP(), AppLovinAdSize.LEADER.getHeight() );
        ch = a( jﹳʿיˊיᵔF(), 0 );
        ci = a( Yﹶʼᵢˎـʻo(), 0 );
        // The F suffix makes 10.0 box as Float; a double literal would box as Double, which does
        // not compile against b_2<Float> and is not in a_4.
        cj = a( MᐧˏʿᵔـיU(), 10.0F );
        // One second gives 1000 ms as a Long.
        ck = a( Oᵎˆˏˏʿʿt(), TimeUnit.SECONDS.toMillis( 1 ) );
        // Long default 100L.
        cl = a( nיﾞʽʻˑﹳn(), 100L );
        // Integer default 27.
        cm = a( fˆʽˉʼʽˉo(), 27 );
        cn = a( nˑˑٴˈˏᐧa(), 10 );
        co = a( yᐧٴʿᵎˏˑY(), 10 );
        cp = a( vﹶˉʻʾʼʼx(), false );
        cq = a( h_ʿﾞˊʻʻZ(), 0 );
        cr = a( cˈﾞˏʻʾˊB(), false );
        cs = a( yˋיˏˋᵔʼi(), JᵎˈˈיᵢⁱI() );
        ct = a( hˑˎᴵᵔˑˊs(), fיﹳﹳיˑᴵV() );
        cu = a( nⁱˉˈʾﾞˉB(), Wᴵـˈˆʾˎy() );
        cv = a( lˑٴˈˋˉʼG(), 1 );
        cw = a( iʼˆᐧﾞˋـH(), false );
        // 10 seconds gives 10000 ms as a Long.
        cx = a( tﹶⁱـˎٴˈh(), TimeUnit.SECONDS.toMillis( 10 ) );
        // 2 minutes gives 2 × 60000 = 120000 ms.
        cy = a( cﾞⁱᵢʽﾞL(), TimeUnit.MINUTES.toMillis( 2 ) );
        cz = a( KʾˑʽˏᐧᵎN(), false );
        // The Integer defaults from cA through cH are plain literals: 4, 30, 8, 10, 83, 32, 4 and
        // 28.
        cA = a( pʼٴיᵢﹶﹶJ(), 4 );
        cB = a( CˑˎˊᐧᐧʻY(), 30 );
        cC = a( Eˏᐧᴵﹶᴵᵎy(), 8 );
        cD = a( EˈᴵˎˉʽʽO(), 10 );
        cE = a( hʻʽˏـﹳᴵi(), 83 );
        cF = a( uʾˊˊᴵᵢﹳx(), 32 );
        cG = a( NʿʾˎˈﾞﹳZ(), 4 );
        cH = a( bˉˈﹳˋᐧʻr(), 28 );
        cI = a( QˈﹶʾᐧˑᐧY(), true );
        // Long default 200L; cK below starts at 999L.
        cJ = a( gʼʾᵢᵢᵢʽu(), 200L );
        cK = a( MˆˑˊʾᵎʽN(), 999L );
        cL = a( fˉᴵᴵﹶˊʻV(), true );
        cM = a( sﹳˊˆיʼᐧf(), true );
        cN = a( Cˎˑᵎʼᵔˆj(), false );
        cO = a( yᐧﹳᵔˈˏˊH(), true );
        cP = a( vʻʼˎﾞᐧʿk(), false );
        cQ = a( bⁱﹶٴʾﹳˊX(), false );
        cR = a( FˑᵎˑʼᴵⁱP(), true );
        cS = a( mʽʾʻˊʼˏu(), 32 );
        cT = a( Rˏʽﹶʽˊʾl(), 10 );
        cU = a( lᵔﹶיﹶˑˉj(), 85 );
        // Long default 25L; df later also starts at 25L.
        cV = a( cﹶˋʿﹶٴـq(), 25L );
        // Integer default 10000, a literal rather than a TimeUnit result.
        cW = a( yᴵᵎⁱᴵʾˑr(), 10000 );
        // Integer default -8; dh also starts at -8.
        cX = a( hˆᴵˈˋʾˉD(), -8 );
        cY = a( gˈᵔˆˈʼˏm(), 50 );
        cZ = a( kᴵˉﾞʾˊˊR(), false );
        // Long default 500L.
        da = a( Vˆـᵢᵎˎˆt(), 500L );
        db = a( Sʾﹳˎـˉʻu(), true );
        dc = a( Xʻˈˑᐧʿⁱm(), false );
        dd = a( GʽʻᐧﹳˈʻO(), true );
        de = a( KʾˊˑﹶـˉK(), true );
        df = a( Zﾞˏיᴵיˏp(), 25L );
        dg = a( oʾﹶᵔיᵎᐧF(), true );
        dh = a( vʽˉיˆˉˎf(), -8 );
        di = a( FˏʾـﹶᵎˆY(), 10000 );
        dj = a( PˏˊʻʿˑﹳJ(), true );
        // toMillis returns a long; the (int) cast narrows 10000 to an int so that it boxes as
        // Integer, matching b_2<Integer>. Narrowing keeps the value exact up to 2147483647 ms,
        // about 24.8 days, so 10 seconds is well inside the range.
        dk = a( PﾞˑﹳʻʽﹳS(), (int) TimeUnit.SECONDS.toMillis( 10 ) );
        dl = a( Hʿﾞـﹳˑʽy(), 4 );
        dm = a( Xⁱʿʼᵢʾʾw(), 3 );
        dn = a( aˋʾʽﹶʿˈD(), false );
        // Integer default 100.
        do__2 = a( qʿᴵˊᴵᵢـr(), 100 );
        // 7 seconds gives 7000 after the (int) narrowing.
        dp = a( uʽˆʾᵎˈˉm(), (int) TimeUnit.SECONDS.toMillis( 7 ) );
        dq = a( uˑˋיˊʼˊR(), false );
        dr = a( RʿˉʻـᴵˎA(), false );
        ds = a( Qᵔˊˏˎʾˊo(), true );
        dt = a( jﹶʻˊᵢﹳﹶv(), false );
        // 10 seconds gives 10000 as an Integer.
        du = a( Iˑᐧﾞᵔˏٴi(), (int) TimeUnit.SECONDS.toMillis( 10 ) );
        // 30 seconds gives 30000 as an Integer.
        dv = a( Jـˆﹶʿˆʻx(), (int) TimeUnit.SECONDS.toMillis( 30 ) );
        // 20 seconds gives 20000 as an Integer.
        dw = a( Rˏᴵᵢˈˆʽl(), (int) TimeUnit.SECONDS.toMillis( 20 ) );
        dx = a( aᵔˑⁱٴᵎʾO(), false );
        // 30 seconds gives 30000, the same value as dv.
        dy = a( bᐧᴵᵔᵎʽˉy(), (int) TimeUnit.SECONDS.toMillis( 30 ) );
        dz = a( YʿˉˋˏיˉY(), 1 );
        dA = a( vˎˑᐧᵢˑˑL(), false );
        dB = a( Sˋˈʼˈᵔᴵx(), false );
        dC = a( xיˋᵔˈˆᴵv(), 1 );
        // Integer default 16000 written directly as a literal.
        dD = a( fﹳᴵﹳʽיo(), 16000 );
        // 10 seconds gives 10000 as an Integer.
        dE = a( iᵎﹶᵢˏˏـg(), (int) TimeUnit.SECONDS.toMillis( 10 ) );
        dF = a( bﹳˎʿﾞᵔʽv(), 3 );
        dG = a( oﹶˏᐧˊᵢᵢu(), false );
        dH = a( nﾞᵢᐧʽᵔـp(), false );
        // 2 seconds gives 2000 as an Integer.
        dI = a( vʼʻﾞᵎﹶʼv(), (int) TimeUnit.SECONDS.toMillis( 2 ) );
        // 5 seconds gives 5000 as an Integer.
        dJ = a( Aᵔﾞˑᵎﾞᴵp(), (int) TimeUnit.SECONDS.toMillis( 5 ) );
        dK = a( Uﹶᴵـˑᵎˈh(), false );
        dL = a( zʻʿˉˑˊˋg(), false );
        dM = a( SᵎʿʼﾞʽˑO(), false );
        // Here 10 seconds stays a Long (10000L), because no cast is applied and the field is
        // b_2<Long>.
        dN = a( CʾʿʿʻᴵˈQ(), TimeUnit.SECONDS.toMillis( 10 ) );
        dO = a( Pʿˋٴˎˆʾn(), 3 );
        // 2 seconds gives 2000 as a Long.
        dP = a( Nˏˉʼᵢᵢˏr(), TimeUnit.SECONDS.toMillis( 2 ) );
        // Long default -1L.
        dQ = a( CᵎʻˎʼﹶᵢW(), -1L );
        dR = a( iˉʼˊיˋـO(), 500L );
        dS = a( yיʼᴵˎˆᵎX(), false );
        dT = a( WᵎᵔʽʻـⁱP(), false );
        // 5 seconds gives 5000 as a Long.
        dU = a( rᴵʽﹶـᵢᵎD(), TimeUnit.SECONDS.toMillis( 5 ) );
        // Integer default 60.
        dV = a( HﹳـᵎʾˎᵔE(), 60 );
        dW = a( Eˊˏʾᐧᵔᴵj(), true );
        // Long default 90L, equal to dY's default.
        dX = a( Zʿﹶﾞᵎʾʽh(), 90L );
        dY = a( Yᵔˋᵔˏﹳʻo(), 90L );
        dZ = a( Gˏⁱـˏʽʿo(), false );
        ea = a( jʼˑˎˆـᵢE(), true );
        eb = a( mˏʿˏʼᵔٴy(), false );
        ec = a( Uᐧᴵﹳٴᵢٴz(), true );
        ed = a( VʾᐧיᐧʻʻN(), true );
        ee = a( yˋיˎﾞˏˉX(), true );
        ef = a( nˎˊᴵⁱᵔʾU(), true );
        eg = a( sﾞˆˏˈˎˋy(), true );
        eh = a( Nʽʼᐧˊٴﹳn(), true );
        ei = a( pˆٴיⁱʼˏB(), true );
        ej = a( LﹶʾˑˊˆS(), true );
        ek = a( wﾞᴵˏᵔʻˊW(), false );
        el = a( Hᐧᵔˆʿﾞᵎp(), true );
        em = a( jᵎٴᐧᵢﾞⁱd(), true );
        en = a( zᴵﹳˏˑᵢˆa(), true );
        // String default "", accepted because its class is String.
        eo = a( Hᵢˑˋˈᵔc(), "" );
        ep = a( pˑˋᵎיٴˎR(), false );
        eq = a( Dˎʾᴵⁱˈˋn(), false );
        er = a( DـᵔᵔﹳʿˉH(), false );
        es = a( Tﹳᵎˏˋˎˈp(), false );
        et = a( BᵢʽᵢᵎˈـS(), false );
        eu = a( QיᴵٴᵔᵎʼT(), false );
        ev = a( Qᐧʾᵢᵎˈˑf(), false );
        ew = a( Nˊᐧʻᵔﹳw(), false );
        ex = a( lˑיˈᐧˏـm(), true );
        ey = a( Zˏﹶˆᵢⁱˏf(), false );
        ez = a( Wʽˊיʽʼˊw(), false );
        eA = a( tﹳʼʽٴᐧـb(), false );
        // Float default 6.6666665F, stored exactly as this float literal.
        eB = a( Eﾞᐧʾـʼʼw(), 6.6666665F );
        eC = a( aˎˉᵢˏיb(), false );
        eD = a( TᵔᵔʾˎˋʾP(), false );
        eE = a( WˑـˎᵎᐧX(), false );
        eF = a( Sˎʼᴵˉʻʼd(), false );
        // Float default 0.75F.
        eG = a( oˈˑᴵᵎˎˊh(), 0.75F );
        // Integer default 250.
        eH = a( sﹳᵎˏˎʾˉt(), 250 );
        eI = a( RᴵˆʾᵔˏﾞY(), true );
        eJ = a( mˑʼʿﹶˉⁱg(), false );
        // Long default -1L.
        eK = a( Hˆᵢˑˋˏⁱu(), -1L );
        // Integer default 1500.
        eL = a( hﾞᐧˏᵎﹶˈd(), 1500 );
        eM = a( qﹶᵎˎˎᵔᵎa(), Rﾞˆᵢʿˏﹳg() );
        eN = a( mﹳⁱʾᵎʿᴵJ(), 10 );
        eO = a( XˉˎˑˆʾˈU(), 5 );
        eP = a( BˎᵔᵔˊﾞﹶL(), 30 );
        // TimeUnit.MINUTES.toSeconds(1) gives 60, narrowed to int. This value counts seconds, not
        // milliseconds.
        eQ = a( IˏﾞˉᴵˉיF(), (int) TimeUnit.MINUTES.toSeconds( 1 ) );
        // 30 minutes gives 1800 seconds.
        eR = a( Lˈﹳﹳˎˊـl(), (int) TimeUnit.MINUTES.toSeconds( 30 ) );
        // 1 hour gives 3600 seconds.
        eS = a( uᵢᐧיⁱˑﹶd(), (int) TimeUnit.HOURS.toSeconds( 1 ) );
        // 1 day gives 86400 seconds, which fits easily in an int.
        eT = a( mʻᐧﹳʼᐧm(), (int) TimeUnit.DAYS.toSeconds( 1 ) );
        eU = a( GˉⁱˏᵎˉـW(), true );
        // Long default 10L.
        eV = a( pˊᵔﹳﾞʻﹳW(), 10L );
        eW = a( Dᵔᴵʾʽʼﹳu(), 2 );
        eX = a( qˊˊˆˎיˋc(), true );
        eY = a( HʾﹳˏᵔˊʻQ(), false );
        // 30 seconds gives 30000 as an Integer.
        eZ = a( qˊʻˈʾʾT(), (int) TimeUnit.SECONDS.toMillis( 30 ) );
        fa = a( GᵔʽˈʽᴵG(), 1 );
        fb = a( wיᵢⁱˏᴵﾞu(), 500 );
        fc = a( Dᵎﹶיˆl(), false );
        fd = a( qˆˎʼᵔٴʼF(), IᴵﹳᵎٴﹳˏL() );
        fe = a( TיﹳˈˈﹶﹶP(), yˆʿٴˎⁱᴵb() );
        // Integer default 640000.
        ff = a( wⁱᵎᵔˋˏᐧP(), 640000 );
        fg = a( GʽﾞﹳʿˉˉR(), 5 );
        fh = a( Pʾʼᵢˊˑיi(), HʼᐧˊʿⁱP() );
        fi = a( KʿˋʿˋﾞˏL(), gﹳﹶיᴵˋʼX() );
        fj = a( Lٴʾˆיˈᵎh(), true );
        // The default is the ordinal of constant c in n.a, so it depends on that enum's
        // declaration order.
        fk = a( tˈˑᐧﹶᵎᵎJ(), n.a.c.ordinal() );
        fl = a( PﹳיﹶˆˈʿE(), 1 );
        fm = a( Bיˎˆˑˉʿe(), (int) TimeUnit.SECONDS.toMillis( 30 ) );
        fn = a( yʿᵎﾞᐧˊיQ(), 20 );
        // Integer defaults 12, 85, 24, 24 and 6 follow for fo through fs.
        fo = a( JـˊˉﾞʻʾK(), 12 );
        fp = a( HיﹳˊــⁱX(), 85 );
        fq = a( Tˋﹳᐧʿˋˑb(), 24 );
        fr = a( YˑˋﾞˎᐧˈQ(), 24 );
        fs = a( jʼˑʾˆـˑV(), 6 );
        // Float default 0.5F.
        ft = a( gˈˈᵢٴˉﹶm(), 0.5F );
        fu = a( jᐧʿˈˊⁱˎV(), true );
        fv = a( Qˆﾞˋᐧـⁱe(), true );
        // Integer default 64.
        fw = a( Sᴵיᵔʿﹶg(), 64 );
        fx = a( Eˈʼˆⁱʾʾo(), true );
        // The default is whatever int r.a.b.a() returns at this moment. The same call is repeated
        // separately for fA and for fC through fK, so each key captures that call's result at its
        // own registration.
        fy = a( CˆᵢʿˋᐧʽK(), r.a.b.a() );
        fz = a( nⁱᐧﾞⁱʼᐧT(), true );
        fA = a( Dᵔᵔˆـᵎn(), r.a.b.a() );
        fB = a( RᵔـʿˋⁱʻQ(), false );
        fC = a( bـˑˊˆʼᐧN(), r.a.b.a() );
        fD = a( iـᵎᐧﹶᴵᴵy(), r.a.b.a() );
        fE = a( rⁱٴיᐧᴵﾞd(), r.a.b.a() );
        fF = a( TʿˎʿٴᐧˎT(), r.a.b.a() );
        fG = a( vʻᐧᵎʻʽˈU(), r.a.b.a() );
        fH = a( hˊˊᴵⁱʽˑm(), r.a.b.a() );
        fI = a( Xٴˑᵢʻـᵔi(), r.a.b.a() );
        fJ = a( NˑⁱˋﾞʻʿO(), r.a.b.a() );
        fK = a( TⁱˉיⁱˋʿC(), r.a.b.a() );
        fL = a( fﹶʿʾᵔʿᴵM(), false );
        fM = a( hﹶᴵʾˑﹳg(), false );
        fN = a( TﹳᵢˉˆʾיO(), false );
        fO = a( bˆᵎˈיᐧz(), false );
        fP = a( Hˊᵎﹶʻˑﹶa(), false );
        fQ = a( jˎˋٴـˆU(), false );
        fR = a( sˏˆʽٴˎʼY(), false );
        fS = a( Mˈˋﹶʻᴵᵔh(), false );
        fT = a( Yٴᴵٴـˈˏz(), 0L );
        fU = a( kˏʿﹳʽיV(), 0L );
        fV = a( vʼˆˆˈᵔᴵX(), 0 );
        fW = a( IˊˊﹶˆᵎـL(), false );
        fX = a( Iᵔʼʽˉʿᐧr(), false );
        fY = a( WٴˑﹳˉⁱˋD(), false );
        fZ = a( Sᴵˎᴵˉʼᐧk(), false );
        ga = a( Jᵔˑʼˉˏˏb(), false );
        gb = a( aʽˑˉʽˑˋW(), false );
        gc = a( DⁱˎˊᵎיᐧM(), false );
        gd = a( Jﹳⁱʽﾞʿᵎw(), false );
        ge = a( sⁱʾˏᵢﾞˑu(), false );
        gf = a( Cʼﾞᐧʻᴵw(), false );
        gg = a( cˑˆˏⁱᵢⁱO(), true );
        gh = a( bʻᴵᵎٴʾʻq(), true );
        gi = a( tˑˊᐧﹳˏz(), true );
        gj = a( oﾞˋʾˋᴵᵢW(), false );
        gk = a( fיⁱﾞˏᴵʾe(), false );
        gl = a( QʻᐧʻˎᵎL(), false );
        gm = a( ZᐧˈʻˏᴵⁱP(), false );
        gn = a( Cʽˎʻᵢˋᐧj(), false );
        go = a( Nᵔﹳˑˏᵔʽr(), false );
        gp = a( QـᐧﹳⁱˑʼV(), false );
        gq = a( BˋʿᵢˏᐧA(), false );
        gr = a( Mﹳﹳـʽᴵˉf(), 4000L );
        gs = a( oᵎʼⁱﾞﹳᵢZ(), 3000L );
        gt = a( Uˏﹳʿʽˆˊe(), 3000L );
        gu = a( lᵔᵢˎٴˈʿQ(), true );
        gv = a( UˊʼˆᴵᐧʼY(), false );
        gw = a( aﾞˈˉיˆN(), 1000L );
        gx = a( jᴵᵎᵢʻˉˏj(), 4000L );
        gy = a( vⁱˑᵢˉˉˏB(), 10 );
        gz = a( cـˎˆᴵᵎˊn(), 230 );
        gA = a( rᵔˏˑˊᴵיO(), false );
        gB = a( RˋﹶᴵـʼʽW(), true );
        gC = a( XᵢʽʽˑᴵᵔX(), true );
        gD = a( Mᴵᵎᐧˊˏᵎh(), true );
        gE = a( nـﾞʽיˋᵎA(), 1 );
        gF = a( lﾞˎʼˏʻᴵW(), 5 );
        gG = a( Fʿᐧٴᵢˋʼm(), false );
        gH = a( UᵢᵎᵢᵎٴⁱQ(), false );
        gI = a( iʼˑﾞٴˏⁱQ(), false );
        // The default is the boolean result of w.b(1), boxed as Boolean. gK and gL each evaluate
        // the same call on their own.
        gJ = a( OʾᵔˉᵢᵎٴS(), w.b( 1 ) );
        gK = a( qᵔˋˊʼﹳˆL(), w.b( 1 ) );
        gL = a( Gʿﾞʾˊᵢˎo(), w.b( 1 ) );
        gM = a( IˊˋʾˑᵔˆI(), false );
        gN = a( Aʾٴﾞˊٴﹶm(), true );
        gO = a( aˈᵔـٴˊᵢr(), true );
        gP = a( Wʻﹳﹶʼﹳʽk(), false );
        // Long default -1L.
        gQ = a( kﹶـˎˆˎᵎW(), -1L );
        gR = a( rˈʻˏʾˏʼR(), dˊᴵˋˆﹶy() );
        gS = a( qᵎʿˊʿˊʻA(), false );
        gT = a( nʼʾᵎˈᵔﾞO(), yʽיʽʽᐧᵢb() );
        gU = a( IᐧˑˑʼʾٴG(), "" );
        gV = a( pᵢⁱˊⁱיʻB(), bٴᵔᐧˉⁱᵢe() );
        gW = a( xˑˉˉˎᴵʽn(), lﹳˎــʼᵔU() );
        // Integer default 20.
        gX = a( Vʽˊˋʻᵔﹳj(), 20 );
        gY = a( Fﹳٴᵔᴵˑﹶe(), LʽʼˏˎٴᵢC() );
        gZ = a( GﹳⁱⁱˑˏE(), Wʻˆʼˉʽـz() );
        ha = a( jⁱﹶⁱʻʻᵢC(), true );
        // Keys the callers use that the tree never declared; their names are the field names.
        adUnitIdPrefix = a( "adUnitIdPrefix", "AppLovin" );
        // Boolean default true.
        flagKey030 = a( "flagKey030", true );
        autoInitEnabled = a( "autoInitEnabled", true );
        debugInfoValue = a( "debugInfoValue", "" );
        TRACKED_VALUE = a( "TRACKED_VALUE", "" );
        // Long default 0L, so the value is stored as Long beside the String TRACKED_VALUE key.
        TRACKED_VALUE_UPDATED_AT = a( "TRACKED_VALUE_UPDATED_AT", 0L );
        VERBOSE_LOGGING = a( "VERBOSE_LOGGING", false );
        postbackServiceEnabled = a( "postbackServiceEnabled", true );
        mediaCacheDir = a( "mediaCacheDir", "" );
        mediationDebuggerUrl = a( "mediationDebuggerUrl", "" );
        // Integer default 20, equal to gX's default but under its own name.
        CONSENT_DIALOG_MAX_LINES = a( "CONSENT_DIALOG_MAX_LINES", 20 );
        fallbackUrl = a( "fallbackUrl", "" );
        debugFallbackUrl = a( "debugFallbackUrl", "" );
        extraPrivacyUris = a( "extraPrivacyUris", "" );
        extraTermsUris = a( "extraTermsUris", "" );
        postBodyEnabled = a( "postBodyEnabled", false );
        retryOnFailure = a( "retryOnFailure", false );
        ignoreCache = a( "ignoreCache", false );
        customPostBodyEnabled = a( "customPostBodyEnabled", false );
        // Uses the same default accessor as bj; registration succeeds because only the names must
        // differ.
        adEndpoint = a( "adEndpoint", eˋˉﾞˏᐧʼw() );
        // Uses the same default accessor as bk.
        adBackupEndpoint = a( "adBackupEndpoint", MⁱⁱʼʽᵎA() );
        weightedWebViewLayout = a( "weightedWebViewLayout", false );
        muteButtonSize = a( "muteButtonSize", 32 );
        muteButtonGravity = a( "muteButtonGravity", 83 );
        muteButtonMargin = a( "muteButtonMargin", 10 );
        indicatorSize = a( "indicatorSize", 50 );
        indicatorGravity = a( "indicatorGravity", 53 );
        indicatorMargin = a( "indicatorMargin", 10 );
        progressBarMargin = a( "progressBarMargin", 0 );
        iconMargin = a( "iconMargin", 10 );
        overlayProgressBarAtBottom = a( "overlayProgressBarAtBottom", true );
        overlayProgressBarMargin = a( "overlayProgressBarMargin", 0 );
    }

    /**
     * Name used as the registry key and for ordering in compareTo.
     */
    private final String c;
    /**
     * Default value. Its runtime class is the type that cast2 enforces.
     */
    private final T d;

    /**
     * Public, so a key can be built without a(). Such a key skips the type and duplicate checks,
     * is not added to b, and so does not appear in getAll(). A null default made this way causes a
     * NullPointerException in cast2.
     */
    public b_2( final String name, final T defaultValue )
    {
        this.c = name;
        this.d = defaultValue;
    }

    /**
     * Validates and registers a key in two checks. First, the default's class must be one of the
     * five in a_4, so a null default throws NullPointerException from getClass(). Second, the name
     * must not already be in b. Example: a("x", 1.5) fails the first check because 1.5 boxes as
     * Double. The key is put into b only after both checks pass, so a failed call leaves the
     * registry unchanged.
     */
    protected static <T> b_2<T> a( final String name, final T defaultValue )
    {
        // The class test is exact membership, not assignability, so only these five classes pass.
        if ( !a_4.contains( defaultValue.getClass() ) ) throw new IllegalArgumentException( "Unsupported value type: " + defaultValue.getClass() );
        // When both checks would fail, the type error is reported, because this check runs second.
        if ( b.containsKey( name ) ) throw new IllegalArgumentException( "Setting has already been used: " + name );
        final b_2<T> key = new b_2<>( name, defaultValue );
        // Insertion happens here and nowhere else in the class.
        b.put( name, key );
        return key;
    }

    /** The setting's name. */
    public String a()
    {
        // Returns the name stored at construction. For keys made through a(), it is unique among
        // registered keys.
        return c;
    }

    /** The setting's default value. */
    public T b()
    {
        // Returns the default stored at construction; never null for keys made through a().
        return d;
    }

    /** Every key made so far. */
    public static java.util.Collection<b_2<?>> getAll()
    {
        // HashMap.values() is a view of the map, so the returned collection reflects any keys
        // registered after the call. The wrapper synchronizes the view's methods on its own lock.
        return java.util.Collections.synchronizedCollection( b.values() );
    }

    /** The value as this key's type; throws ClassCastException for another type. */
    @SuppressWarnings( "unchecked" )
    public T cast2( final Object object )
    {
        // Uses the exact runtime class of the default. For a Long key, cast2(Integer.valueOf(5))
        // throws even though the number would fit; passing null returns null, because Class.cast
        // accepts null.
        return (T) this.d.getClass().cast( object );
    }

    /**
     * Implements the raw Comparable interface, so the parameter is typed Object.
     */
    @Override
    public int compareTo( final Object other )
    {
        // Any argument that is not a b_2 compares as 0, equal to this key.
        if ( !( other instanceof b_2 ) ) return 0;
        // Orders keys by String.compareTo on their names, comparing UTF-16 code units. For
        // example, "VERBOSE_LOGGING" sorts before "adEndpoint" because 'V' (86) is less than 'a'
        // (97).
        return c.compareTo( ( (b_2<?>) other ).a() );
    }

    public static String Iˆﹳﾞˆˎˈh() {
        // Supplies the name of key aR, whose default is 300000 ms. If the decrypted text equalled
        // any other registered name, a() would throw during class initialization.
        return StringDecryptor.decrypt("3e620ad1e762d2f0f0749903af442dce025821d4de4381500d6ae1f4fdae3f51285888e75f4f1c322eed6de813842f2c", "60a0f78260a70949");
    }

    public static String IˊˊﹶˆᵎـL() {
        // Name of Boolean key fW, default false.
        return StringDecryptor.decrypt("dc12a1671cc5a98e7a11bd43736c68ed90be1b73925d5e15be856af5c7cacb0f", "60a0f78260a70949");
    }

    public static String IˊˋʾˑᵔˆI() {
        // Name of Boolean key gM, default false.
        return StringDecryptor.decrypt("89810a3e8f4236550e8b8bd57675ab3e", "60a0f78260a70949");
    }

    public static String IˏﾞˉᴵˉיF() {
        // Name of Integer key eQ, default 60 seconds.
        return StringDecryptor.decrypt("cccaf48b60507b421f049304f1805091", "60a0f78260a70949");
    }

    public static String Iˑᐧﾞᵔˏٴi() {
        // Name of Integer key du, default 10000.
        return StringDecryptor.decrypt("87ade320451fef11c945afeac548bb81ff706460ff71e6f177d8bb5567dee59c", "60a0f78260a70949");
    }

    public static String IـʾﹳˈᵔT() {
        // Name of String key bm.
        return StringDecryptor.decrypt("41ff3274a869b6aa9ecfe0b9213b9430957eff54984bf52ca248d71908ca01652931556a73e52256cdd37c736cd0de2a", "60a0f78260a70949");
    }

    public static String IᐧˑˑʼʾٴG() {
        // Name of String key gU, whose default is the empty literal.
        return StringDecryptor.decrypt("c0e660bfaad56d51bcb10f46c795567c", "60a0f78260a70949");
    }

    public static String Iᴵˈᴵᴵ_ʿH() {
        // Passes the same two arguments as the accessor declared further down whose body is
        // identical.
        return StringDecryptor.decrypt("17d397ae91ef89eaedddc6eba830251b803bf1b0820edb72bd44d7b6245f6dca", "60a0f78260a70949");
    }

    public static String IᴵﹳᵎٴﹳˏL() {
        // Supplies the String default of key fd; its result is captured once, at registration.
        return StringDecryptor.decrypt("7ccc99fe7a78c916ceaf49235a21a6db97fe8be1a792b90e6fb3938b423c5f65e8e73635b5f85ecfb94b307396109d80844615f218b6eb95f25fcf0ef30247cb7a2995f1638ace4144c46fd5dc5a4a62a24bf3dfad171195128bd76bd681e7e885a85451bd9414f51995616e4521262d0acf2c39d5ae91556e16a602ca6c172660e5ab1a991b8a35693a3f325ad7df29144afb2ca253932a7e3a8902089c4c920bad02dfe1571d56ca0996ed50a7bd8fbe52fc652b201b00764052004b52e63375f2ba6b68eed84a407de3f66bed01a816b3bc0629f4b9e4bd356a0c049422c5e09719aefa1be7f88bb4372fe1066b1414b3a1653ef90266806c652b90e159668562d53d802eab6e609ca9c10660f1c769cc535c71f7cc9df8d901bfc41f09673c569769973d77cf2ac1c2fa09bbdb25fdb9c1d8c455703518acdf7d67c72b19503a8f853289210dfb4bb3a4d6c9b810", "60a0f78260a70949");
    }

    public static String Iᵔʼʽˉʿᐧr() {
        // Name of Boolean key fX.
        return StringDecryptor.decrypt("cf4fc18fc30e92472ea37739cb56eaa431c07774810b3a92bed3c9b96f41186a", "60a0f78260a70949");
    }

    public static String Iⁱᴵﹶˋﹳˑv() {
        // Name of Integer key bM, default 1.
        return StringDecryptor.decrypt("606105047a18127984601441c0ae9a7e9183bfd05ccd69acf9b5e992548dd221", "60a0f78260a70949");
    }

    public static String JʿٴʻˈʿʼY() {
        // Name of Long key ar, default 0L.
        return StringDecryptor.decrypt("e3d68f004265f9c4746c2f2808732ab8", "60a0f78260a70949");
    }

    public static String Jـˆﹶʿˆʻx() {
        // Name of Integer key dv, default 30000.
        return StringDecryptor.decrypt("e73d098313f4fcaa8e36287e8d75930374032d58b5eb31df47f54bc7c097402a", "60a0f78260a70949");
    }

    public static String JـˊˉﾞʻʾK() {
        // Name of Integer key fo, default 12.
        return StringDecryptor.decrypt("90ed49202b19d56a5de90be74caeb583de93635bf967f477d6947ca788b2e662", "60a0f78260a70949");
    }

    public static String JᵎˈˈיᵢⁱI() {
        // Default of String key cs.
        return StringDecryptor.decrypt("1323cb53b434169dee85cf2016247d30", "60a0f78260a70949");
    }

    public static String Jᵔˑʼˉˏˏb() {
        // Name of Boolean key ga.
        return StringDecryptor.decrypt("4e3db28f3642bdd6b33ec360e1d5836531c07774810b3a92bed3c9b96f41186a", "60a0f78260a70949");
    }

    public static String Jﹳⁱʽﾞʿᵎw() {
        // Name of Boolean key gd.
        return StringDecryptor.decrypt("79f3e4dd5d412fab98f5f1894d083335", "60a0f78260a70949");
    }

    public static String KʾˊˑﹶـˉK() {
        // Name of Boolean key de, default true.
        return StringDecryptor.decrypt("2f1736f15c8ebc096ec8bca77d429f2a", "60a0f78260a70949");
    }

    public static String KʾˑʽˏᐧᵎN() {
        // Name of Boolean key cz, default false.
        return StringDecryptor.decrypt("54f725b05a754551bb2336cb7229d07004d25fd96fc6c643733e9476bab5c351", "60a0f78260a70949");
    }

    public static String KʿˋʿˋﾞˏL() {
        // Name of String key fi.
        return StringDecryptor.decrypt("44db33003ead8eee886166b5c687bb22c4fbf3a30b08afa5e5c2c61528c4d590", "60a0f78260a70949");
    }

    public static String Kـᐧﾞᵢˋﹶe() {
        // Name of Integer key bc, whose default is ACTION_DOWN's ordinal.
        return StringDecryptor.decrypt("bd386f4b58b00e52cdc2997e7cb9c796", "60a0f78260a70949");
    }

    public static String LʽʼˏˎٴᵢC() {
        // Default of String key gY.
        return StringDecryptor.decrypt("7fdd888def56710118d66983fdaf23226d641e3d9eb9186edb0a0b97cea3a0be39fcf0a8ea6157a1db26956630d2f2479273b7cbbbda95b67aee4a648599e2ff882510398f2f7eb6c790d1edcaf85e3d9a35efe3d37e9fbc7abe410c6ff999b82968e7541c52493122de2d9bdc91a560dd79c373febb63e2eedf11b376c8f9c90f14ffdf6ad8fb6fa11494a681a0dce33b222b4a5962db8af05072074c823e624263679f422644d6c6ae4ec8b9eca867ea7efeca336551da830a34c1b3a11b719514565d92288024513e095740eb1fc4694ddb398594ebb10dbacfc18ef397d6a6b99819193193b2c31a436f7192645a03b80e7423e6c66a4063fb607bd70034dc895e10e1c5f43055a353a6495d6b5070f9424261aecb6b5cf53b083d65fa8856759019fe09d897578fe064be8f84a6ec489013b2fc13af73343741168be1081cce7430165d0a978ce338f66b10d4f9f637587214f622e91587bbc0ffd324cbebe5692e128a724e4e88060327c91df27a3fc60c54939112aa564422091ec21afe9afadf4b7412dc469d1afe8b981303aa9ecba01082ba3cb4561eecb3ff1581ce97e17fc7d7954257efb29aaf46ec4d2dbf0b5b72e97018383c4c8342c7a023c7d86113807bb43c598ec87a9ee272662b0e12cf8cf2723a91e154ac72d769af1f961ce9f5803f62ba9b1c34be2e61bfc47e44de229c57a8cfff2ebd10994983d7c464a89b66527d94bd2acb5f337f7bc10ba48b0a8c26e708d132c5da60baa60f40214156e28ef9c17f2779abeeab00ae4da165868584ef735947e0f3b35dbea67700849dc5187c7b9410065b081fbe95e636b1fddfe404716aa76eb89645b4862ad7915ae1e2f60958dbfc406b8699be6f9ee3252f8db0c8e4d97167ef05fb28cf24930ddbbb98f810f309cd81087489c01226730bfdc12ca43c73b30f21e485609bc649962a7e87315a7ec182152eb3b81e55ce953eb32dbe05102c025d05e482a8454e074f3ed499d1ed98a8a0f6eebb3062a8b5fa14ae5ba82f6d448fd54bebfc1a57eaa69bbbb32d5d9d844292b94f55fd4fdff9661c05b5e603ec7b053cecadcf1aa120c00477a0ef5ce5cf665d6d79b19b3567de456a62e8f9d6e473f52e9c9c537e5e87ebc632e6659fb52c6307c6d4dfc4dfc084df3540fcc9951398ce09d38d793031d3ce50b0e2ed185560d9f9a2b983b7ba9e335d955ece5fd84b17c30fd690851c9cfb8ee86bcd9bc107cefc4e7626539a02bceb202750cb41eb3071eba1abcee918f00370150859ff189462e1108e3647a4279c096c6e3fe8bd1aa5fd29acaa8898cc612d7e76fec3397ce9c48734e6b25953836906637a947df2adf77aca1241dbb8bf715fc7bec2e60d5d196c51d65316189399c4d6073ca417652e8b8d7ab2403a77fa760f2f275e197410397d744cb445eb4a05d5b961d241d6bf681549ad2ceda8cbe6fc938b36451c15e57db4ba02ecdb91a66a30bcb7a24318e1ea4260c97d0e69c1e6b5696fdadc5f1361182468509e0fe1f3bce2d4c52dcd3b2a94a377efaf5da8885e09f3e555912e2711087ca181d8eb3a135f6307c6d4dfc4dfc084df3540fcc99513e4ef231754faaeaba956afd8f5cf8afca6b99819193193b2c31a436f7192645a1bf5f00f93f83dfe57a426a2eb436a1198399bdd47b871817470368b95b0fe489d3fe911e3b470a0eae96959389ffa678b0155a729205f81e8abd00ce2d9f6b95cd212b5a6233dacdb33d9dce665f0c347f6f7068f1be8ff4f21e22d7ade12acc5956d3c381bfb0c4cec14c6327abe6e154d8d2e2bb172b50d69cb0e5cfe866bebe5692e128a724e4e88060327c91df25c6595a0baa1f676e05985aa215d703236a8b485c552bd598f8d11fdcf44f8caa6b17b9ec839b2103e8d526a51c5b37ad9859d479473ff0adb666a27fc15f33d09c88d7effbc363f70bc1a530ebd6b4d99022b284beb520aa870dfc6c6cccb828885ca69094d2dee37ade1008836ce94d65959a4881516182a12fe2667a0c30efa4baffaae005cc4d2cc9f7796c34d4de8edade3809c6222ce1e644015798e1a3b14bb1577b0a514528d303018d8014e0eaa50281dd1c9f020ef6767b0951a8efd8c66703d40012c39f59eb50895eaf09488902343c79008827a0e8b8ac61884b884ffb30ce12473f14badff4038509e9442950e62aa645d5d6c3b90d525e4ddd6812bb488bd6cace97e0885d783e2029536ab6c64576f682764a8a958edc8fe828404e4e9572af9e9ccdaa7e85cd096a702b0be88646d692b1db2de93e7ea4b5004f475ae69cdfc3b2aa43a06b41ad3116bebcc4a890eae5fde9ade11015b941015caa2c257f10485ea05363acf4bf0264e5efb617c3274e256631f2e4982c425a7494d4ebdf39da77ba41ddf9ea623f285274981270b11589ce0bc295203bc123df4c28cee8baa8ca7e4beffbdb0612a0b6a2c5401b2af23b52379f97e9e5eeec6f2bc14ffae8acff95efd40a37918ee2b835b61b840edb72bee7b381602397fd1f95016ba8fdd0ec41761ac93f50aa67700849dc5187c7b9410065b081fbe4fbb10b195f9adcff82aa9aed5d71b6c5b512e1ebde7c7ed15a11bb4c5fa64a9980491130a5d29ef5eaa23b7c0e89d8c5a59eec05dde193b31352cb6db6298d24769bad6b8c69c93f1f78313bb6463d997f0ea8c4d4e84e8286d112ce29f95b2bf418902fe310788b914d84f8ff814cdf1c00ce3b5ebff7549d9e5179ffbcb4d6307c6d4dfc4dfc084df3540fcc99513ddc8d3735452492ea4526bb3e09f61c081a9c978e65edeb30e899449bf13a51ae0d2a6ea051852a85d3741333720f0e0999ae09005cbe23c26438d9dfbfaa7f1d7c464a89b66527d94bd2acb5f337f7b85892232a3b8ffc7c48465744f56766bbefb12cf2ac5b82ebdbcf72d5e04bfb9a67700849dc5187c7b9410065b081fbe083e53fe5f5ac10640e7c4c1c053b19ac64198e4d0b4614adbe9d529b10c1d8ef5786188266234944180b1b285d819e61c47dccc6b02ee05512888a44972da24c4c9dde131e571d3add882b3c14116219514565d92288024513e095740eb1fc409435f92fc825b6c3f3f71a3bcf9d36a024526355f5e5b3739f2871f13f32ceabc4db0559a8af21c79079abe57b6ac01161bad70e64200863c02a878f3235a06cc3e3200e8fd857e6fd6f7ddd12b60cbdd02713c1b525d6ed86904d268b68fa88efc4d0973ee97780c64458a0c513ebc51e73a8703476893437e937cf7434de6e475b1cc54976ed862517eac27d374da3994dfb5bdf5ce511fe5e8c4bca9e4cfe36bd8795957c9c29c8cf771ade2713ad6393aa2ad922428a60e8af468afb2d10a473b64f327c669cba925660c2fd915dfecc8f421fa8688ba4fd892695b1837cd42ff00ce73ce488f9cc26aed4db5a038842b90bb0f96c02a9b6342077ec61601d030cd0fab5126a31857695b86b5ba4e9909364093e91c3e0f43805271644424ef8126d3ba7fffd0ab82f9b877c084397ce9c48734e6b25953836906637a944a190617bd8b844ed72fc2169e5cf26edf9f9b1c5f2d275fcce2f69bcfcd42075ffddc12c1eff6c6801c4351847cbba9afdd26a31335d25807effc36d100fa4aa82c921ec17a2c04ff3281ab383676d9", "60a0f78260a70949");
    }

    public static String LʾٴﹳˎʾˏZ() {
        // Name of Long key ah.
        return StringDecryptor.decrypt("28aa2206f6fded0e178b2747fae903e2", "60a0f78260a70949");
    }

    public static String Lʿᵢᵢˋʻᵎo() {
        // Default of String key bW.
        return StringDecryptor.decrypt("cbbbf7c10a680c1933ff5d3a30b4efa4", "60a0f78260a70949");
    }

    public static String Lˈﹳﹳˎˊـl() {
        // Name of Integer key eR, default 1800 seconds.
        return StringDecryptor.decrypt("b5e9e4c85c1032c65c39b0f702b5abde", "60a0f78260a70949");
    }

    public static String LˋˏⁱʻﹳˑJ() {
        // Name of Integer key bv, default 1024.
        return StringDecryptor.decrypt("42eeab65111432e7662ab68f197986cf9fc64fa514b5a5e32e8ea8ea739a4809", "60a0f78260a70949");
    }

    public static String Lˋﹶⁱˎᵢיl() {
        // Default of String key aV.
        return StringDecryptor.decrypt("fdcd2b707267156568e7bc952f220b014ff5f41909a8bbe1400033dbe80ddcf55c2870f3d97351829535b52be8ca9138", "60a0f78260a70949");
    }

    public static String Lˑˈᐧـיᴵx() {
        // Name of String key be.
        return StringDecryptor.decrypt("c9f197b8a3837709a44ec12943651c3e0f4a9a1bfde18197998904af54522a33", "60a0f78260a70949");
    }

    public static String Lٴʾˆיˈᵎh() {
        // Name of Boolean key fj, default true.
        return StringDecryptor.decrypt("60a00f006e025b05b0fe62feeee89d4cfb516f14a782f751f73723b06e29bf1d390959792121610d797a07b23344b0ef", "60a0f78260a70949");
    }

    public static String Lﹳˎˊʾʻb() {
        // Name of Integer key cc, whose default is the banner height.
        return StringDecryptor.decrypt("5c134734e09a34be4410a8cb86f0c99f0d7a2de96fa2e583191c2f1aa871024536cf18a0b3c718ab0daf214bc5bdcff2", "60a0f78260a70949");
    }

    public static String Lﹳᵔﹶʿˋⁱg() {
        // Name of Integer key cf, default 728.
        return StringDecryptor.decrypt("5c134734e09a34be4410a8cb86f0c99f6b99757fa795315f71ff0f63aa4f51bda86876e70ed02c4ee8f856c1b2432f72", "60a0f78260a70949");
    }

    public static String LﹶʾˑˊˆS() {
        // Name of Boolean key ej, default true.
        return StringDecryptor.decrypt("249f7b25e14cf8b1962333d12324ef04", "60a0f78260a70949");
    }

    public static String MˆˑˊʾᵎʽN() {
        // Name of Long key cK, default 999L.
        return StringDecryptor.decrypt("449da4e49f32e5a416a41773c1e4da084539fef059a42886f1ab2c0b97de268922fa0a7cc55fde318d5884b2397a2be3", "60a0f78260a70949");
    }

    public static String Mˈˋᵎˉﹳr() {
        // Name of Boolean key ap, default true.
        return StringDecryptor.decrypt("4cc2225fada932a06a9488e209c213a0cdab0da54ab77066e67983e16376134fc0fd4eeda37bfce112b6adca66f00816", "60a0f78260a70949");
    }

    public static String Mˈˋﹶʻᴵᵔh() {
        // Name of Boolean key fS.
        return StringDecryptor.decrypt("830f41794c89960837134947c6a92c1e", "60a0f78260a70949");
    }

    public static String Mˑˉʻᐧﹳʻg() {
        // Passes the same arguments as the earlier accessor with the identical body, so both hand
        // StringDecryptor.decrypt the same input.
        return StringDecryptor.decrypt("17d397ae91ef89eaedddc6eba830251b803bf1b0820edb72bd44d7b6245f6dca", "60a0f78260a70949");
    }

    public static String MᐧˏʿᵔـיU() {
        // Name of Float key cj, default 10.0F.
        return StringDecryptor.decrypt("5c134734e09a34be4410a8cb86f0c99fce3f6c1bdd510d680ce940f15f41ede4", "60a0f78260a70949");
    }

    public static String Mᴵᵎᐧˊˏᵎh() {
        // Name of Boolean key gD, default true.
        return StringDecryptor.decrypt("b2ff51e36508b2ec476d6a58983bd6d2", "60a0f78260a70949");
    }

    public static String MᵔʾﾞˎʾٴY() {
        // Default of String key bP.
        return StringDecryptor.decrypt("22cfecf0088e19a4980fd8a3f8a698bbd2f11288b1b2bd3717c5340749a067e8eaf182d41b5baef0535fd49a19c8571158f605de32f9cfac2ad862ce74d277cd", "60a0f78260a70949");
    }

    public static String MⁱⁱʼʽᵎA() {
        // Supplies the defaults of two keys, bk and adBackupEndpoint, with one separate call for
        // each.
        return StringDecryptor.decrypt("93dc895e76794ec18cfe508630e4be018690d0f3c1105d6ffb36b13e5c26ec32", "60a0f78260a70949");
    }

    public static String Mﹳﹳـʽᴵˉf() {
        // Name of Long key gr, default 4000L.
        return StringDecryptor.decrypt("530964866819e872eaae15847b4ae609528c96c6da7156fa207c9c60b5aec7da", "60a0f78260a70949");
    }

    public static String Mﹶᴵʼٴـʿb() {
        // Default of String key bT. It receives the same arguments as the accessor that supplies
        // bO's default.
        return StringDecryptor.decrypt("fef5c81a5e008b6ae254400918562c33", "60a0f78260a70949");
    }

    public static String Nʽʼᐧˊٴﹳn() {
        // Name of Boolean key eh.
        return StringDecryptor.decrypt("8f4bc1dec8c9a023c00f1a450dd3f986", "60a0f78260a70949");
    }

    public static String NʿʾˎˈﾞﹳZ() {
        // Name of Integer key cG, default 4.
        return StringDecryptor.decrypt("3e1ec6366c17a00e366df320e7ceea9418937cba30575ed893728b64793babf6", "60a0f78260a70949");
    }

    // Each accessor returns one protected string constant, decrypted at call time.
    public static String Nˊᐧʻᵔﹳw() {
        // Name of Boolean key ew.
        return StringDecryptor.decrypt("7e6d58fa1004dc502895877cd3994091", "60a0f78260a70949");
    }

    public static String Nˏˉʼᵢᵢˏr() {
        // Name of Long key dP, default 2000 ms.
        return StringDecryptor.decrypt("7c4e724272de8c0d7403a23dd411a238b2c676e97b96a927d932b738d9cbe4753407074ea0b034ba0e94335dc7e89af4", "60a0f78260a70949");
    }

    public static String NˑⁱˋﾞʻʿO() {
        // Name of Integer key fJ.
        return StringDecryptor.decrypt("0fdbc1432b854157fb6d460a59cbbab2", "60a0f78260a70949");
    }

    public static String Nᵔﹳˑˏᵔʽr() {
        // Name of Boolean key go.
        return StringDecryptor.decrypt("f812aa366b868feea2ebdd47ab25daf7", "60a0f78260a70949");
    }

    public static String OʾᵔˉᵢᵎٴS() {
        // Name of Boolean key gJ.
        return StringDecryptor.decrypt("0ac896524acbb775f1cf28c90798cb88", "60a0f78260a70949");
    }

    public static String Oـʻـﹶﾞˎx() {
        // Name of String key bV.
        return StringDecryptor.decrypt("b69f1b35fe07c005cb5730ff72fbfc601e6959cacf3ca8cc1d55c802a6a3b42525e04d0c81e6f521b8fc9af1d6d2f354", "60a0f78260a70949");
    }

    public static String Oᵎˆˏˏʿʿt() {
        // Name of Long key ck, default 1000 ms.
        return StringDecryptor.decrypt("cd6e7a90cfdb8c65a4742256bc2d0752f8a2bb99f750979ae345cd35b7b9bedca00141cf4503d8d8806c0f5bbc6b173d", "60a0f78260a70949");
    }

    public static String Oﹳʾﹶـᴵʻz() {
        // Default of String key bo. decryptString51 passes it identical arguments.
        return StringDecryptor.decrypt("85f335815c8c12d43b1638375e358349e66eac3e4a989b5f312295c729a92299", "60a0f78260a70949");
    }

    public static String Pʾʼᵢˊˑיi() {
        // Name of String key fh.
        return StringDecryptor.decrypt("44db33003ead8eee886166b5c687bb22b02709cb2c0130c79558aea18af814e1814208eaf981742febe6f59c1caa5b9a", "60a0f78260a70949");
    }

    public static String Pʿˋٴˎˆʾn() {
        // Name of Integer key dO, default 3.
        return StringDecryptor.decrypt("7c4e724272de8c0d7403a23dd411a2389cb4914a2bfc281ed4a4d13c0b170b55a00141cf4503d8d8806c0f5bbc6b173d", "60a0f78260a70949");
    }

    public static String PˈᵢˑﹳﾞˏZ() {
        // Name of String key aY.
        return StringDecryptor.decrypt("e1dfd1380b66011eb5ef9437546d1ab96e978e4397d311f272e7acba4287167a", "60a0f78260a70949");
    }

    public static String PˏˊʻʿˑﹳJ() {
        // Name of Boolean key dj.
        return StringDecryptor.decrypt("c67afa3834c3af45ad72b41ca8ad5b78", "60a0f78260a70949");
    }

    public static String PﹳיﹶˆˈʿE() {
        // Name of Integer key fl, default 1.
        return StringDecryptor.decrypt("e5b0ff6bd99eecc0b3e88fabdcbdfdbd2044ff7a456f9a65943ea17833a9e1c9e0040cccb6b32e9e5b0366abb2db53c1", "60a0f78260a70949");
    }

    public static String P_ʿﾞˈʿﾞg() {
        // Name of Boolean key bC.
        return StringDecryptor.decrypt("75cf70e5e7741bcce970e6347f2372e7e9c56ab80d6a4e74b87487fc8822472e", "60a0f78260a70949");
    }

    public static String PﾞˑﹳʻʽﹳS() {
        // Name of Integer key dk, default 10000.
        return StringDecryptor.decrypt("085444aa64848c33e710d6cc431317de74032d58b5eb31df47f54bc7c097402a", "60a0f78260a70949");
    }

    public static String Qʻˊʽـᵎᴵf() {
        // Default of String key bV. decryptString54 passes it identical arguments.
        return StringDecryptor.decrypt("8a8c5e48a5bf1b35b93217a64533c472", "60a0f78260a70949");
    }

    public static String QʻᐧʻˎᵎL() {
        // Name of Boolean key gl.
        return StringDecryptor.decrypt("a7a1b6dda3ddc6d51efedac3c1a10da6", "60a0f78260a70949");
    }

    public static String Qˆﾞˋᐧـⁱe() {
        // Name of Boolean key fv.
        return StringDecryptor.decrypt("2d0ab456fac16ebc0bfbe6d593b999132c82b6b001fe9658c8acf8a8be5d401f6d44ad54d88344ef1bbd5d2ba29d4228", "60a0f78260a70949");
    }

    public static String QˈﹶʾᐧˑᐧY() {
        // Name of Boolean key cI.
        return StringDecryptor.decrypt("ce0a403a1a8b53d0052fbea572c1704f93fc2c4569269dcf5ae06291750befd7", "60a0f78260a70949");
    }

    public static String QיᴵٴᵔᵎʼT() {
        // Name of Boolean key eu.
        return StringDecryptor.decrypt("1194bf271631ea888aa8e5a8ea7015ff", "60a0f78260a70949");
    }

    public static String QـᐧﹳⁱˑʼV() {
        // Name of Boolean key gp.
        return StringDecryptor.decrypt("5801befbdb4dd5a5d9008885498f8c52", "60a0f78260a70949");
    }

    public static String Qᐧʾᵢᵎˈˑf() {
        // Name of Boolean key ev.
        return StringDecryptor.decrypt("4cc9f39698b22a36e2fc8b59017eca61", "60a0f78260a70949");
    }

    public static String Qᵔˊˏˎʾˊo() {
        // Name of Boolean key ds.
        return StringDecryptor.decrypt("09c7c748c565a7b2767a2a5a315031fc", "60a0f78260a70949");
    }

    public static String QﾞᵎᵢʻᐧﹳK() {
        return StringDecryptor.decrypt("ede7440de6af03071a4aa5eb9bd4b2c12f757322e4906c6ec287e5a98055d0a8", "60a0f78260a70949");
    }

    public static String RʿˉʻـᴵˎA() {
        // Name of Boolean key dr.
        return StringDecryptor.decrypt("f0d392a3fb8b96c7f993671452bf68b4", "60a0f78260a70949");
    }

    public static String RˋﹶᴵـʼʽW() {
        // Name of Boolean key gB.
        return StringDecryptor.decrypt("65745c896df28a439f8e3fa78fa3a1a3", "60a0f78260a70949");
    }

    public static String Rˎˊⁱᵢˏn() {
        // Name of Integer key at, default 2.
        return StringDecryptor.decrypt("04b61c4881abfed264462ad9ff713236", "60a0f78260a70949");
    }

    public static String Rˏʽﹶʽˊʾl() {
        // Name of Integer key cT, default 10.
        return StringDecryptor.decrypt("023587b75e63bc17e7a656946df55d0b0412800cd2bb460c434bbfb623709c19", "60a0f78260a70949");
    }

    public static String Rˏᴵᵢˈˆʽl() {
        // Name of Integer key dw, default 20000.
        return StringDecryptor.decrypt("f137d93a60b050559e0a2dfaed6f923a47dace338c4a238626f662e38469534c", "60a0f78260a70949");
    }

    public static String RᴵˆʾᵔˏﾞY() {
        // Name of Boolean key eI.
        return StringDecryptor.decrypt("c077827647fc6fc0074c81c56fa1bb51", "60a0f78260a70949");
    }

    public static String RᴵﹶʿᐧʻـH() {
        // Name of Boolean key bN.
        return StringDecryptor.decrypt("7df234738406315f391d4ad728e7b328d241958b102f716babaf7e37f9283384", "60a0f78260a70949");
    }

    public static String RᵔـʿˋⁱʻQ() {
        // Name of Boolean key fB.
        return StringDecryptor.decrypt("e11bb291e0c9a65b9ea4c5707c2fa059", "60a0f78260a70949");
    }

    public static String R_ʿٴᴵـˋP() {
        // Name of Boolean key aC.
        return StringDecryptor.decrypt("082fee927f89c46f26193ce53f5a270a", "60a0f78260a70949");
    }

    public static String Rﾞˆᵢʿˏﹳg() {
        // Default of String key eM.
        return StringDecryptor.decrypt("13b580de85d4060686d8313ec8ca0497ea487f3f09ef8d13c168f8b2c883bb715d61a59f75f335d8cf2acd77dff7cabf86e9bd3dbd7adafe04b5d5ea9a794d8869e4d85490f7915724c24c0aad83fc91955bbaa824d3f1287ba1d9b5d417f621c5ab081f2b76bffaed7da3a7231a3adcd516a665bdec5bab364b8d644de90e60", "60a0f78260a70949");
    }

    public static String Sʾﹳˎـˉʻu() {
        // Name of Boolean key db.
        return StringDecryptor.decrypt("eb23708b93167825f4dfb99f8f4efe22", "60a0f78260a70949");
    }

    public static String Sˋˈʼˈᵔᴵx() {
        // Name of Boolean key dB.
        return StringDecryptor.decrypt("6e21f0268c4f79507a4c4b81465c9588", "60a0f78260a70949");
    }

    public static String Sˎʼᴵˉʻʼd() {
        // Name of Boolean key eF.
        return StringDecryptor.decrypt("1bc9a30eeecf30110a2fa0ca3d36c5d74fb4423a6ab0663d090a8043e8908591", "60a0f78260a70949");
    }

    public static String SˏﹶᴵʼʾˏT() {
        // Name of String key bg.
        return StringDecryptor.decrypt("997a73f25beaba90886475bba6e77ecae745ce8b7ce18ffdf94cf0ec199fd5b1", "60a0f78260a70949");
    }

    public static String SˑˑˊᵎٴﹳA() {
        // Name of Integer key bA, default -1.
        return StringDecryptor.decrypt("3b9e57a5d3188d75696d925bb035c76dfb721cc8fe53c414971c971033a3005f", "60a0f78260a70949");
    }

    public static String Sᴵˎᴵˉʼᐧk() {
        // Name of Boolean key fZ.
        return StringDecryptor.decrypt("56c9c490cdfa19f63f576cbdfc1f6b57", "60a0f78260a70949");
    }

    public static String Sᴵיᵔʿﹶg() {
        // Name of Integer key fw, default 64.
        return StringDecryptor.decrypt("de5618891cdad13a8f9f0b1611d704bd4c7c05b5cf4172c453e7e6ef4a827b51", "60a0f78260a70949");
    }

    public static String SᵎʿʼﾞʽˑO() {
        // Name of Boolean key dM.
        return StringDecryptor.decrypt("e3779d5af0aeab715c7ad6d7edcc511c473be0a7617563bb61d3927f69adc6f5", "60a0f78260a70949");
    }

    public static String Sⁱˉﾞﹳᵢˉs() {
        // Name of Boolean key bH.
        return StringDecryptor.decrypt("db61d5cb6b7abc305fe8214a245042c7", "60a0f78260a70949");
    }

    public static String Sﾞˎיᐧˎٴq() {
        // Default of String key bO.
        return StringDecryptor.decrypt("fef5c81a5e008b6ae254400918562c33", "60a0f78260a70949");
    }

    public static String TʿˎʿٴᐧˎT() {
        // Name of Integer key fF.
        return StringDecryptor.decrypt("3cf6849a59472e0cfbcf352ae4db5237", "60a0f78260a70949");
    }

    public static String Tˋﹳᐧʿˋˑb() {
        // Name of Integer key fq, default 24.
        return StringDecryptor.decrypt("65b5c1a7224a8ea4bb8c0d5e90904ce8bc132d815cc078a0c070b144d92fdce2", "60a0f78260a70949");
    }

    public static String TיﹳˈˈﹶﹶP() {
        // Name of String key fe.
        return StringDecryptor.decrypt("299133e3b96510fc563df7615129b297", "60a0f78260a70949");
    }

    public static String TٴﾞˊʿﹳˆK() {
        // Name of Integer key bI, default 3.
        return StringDecryptor.decrypt("59e73adc071ea7a6df649e30c49b590c", "60a0f78260a70949");
    }

    public static String Tᐧᴵﹳʽˈˈq() {
        // Name of Boolean key aM.
        return StringDecryptor.decrypt("72768a96df461d1c32d2d3102ba4be46ece2dd03d2c54f2dd79dcf1da66e7704", "60a0f78260a70949");
    }

    public static String TᴵٴˏᴵˉˑR() {
        // Name of Integer key bu, default 1024.
        return StringDecryptor.decrypt("6777add3711608ff6528d07432d545f8c990febe831234c365b79021f78e0994a00141cf4503d8d8806c0f5bbc6b173d", "60a0f78260a70949");
    }

    public static String TᵔᵔʾˎˋʾP() {
        // Name of Boolean key eD.
        return StringDecryptor.decrypt("58432d69632f6b8fe289391210314c8e427713b32d4b6423ef578493bfd2084b", "60a0f78260a70949");
    }

    public static String TᵔﹶᐧʾˉˑD() {
        // Name of String key bW.
        return StringDecryptor.decrypt("b69f1b35fe07c005cb5730ff72fbfc6071f253b32d9c04402507d575ca3927435e0b2d48ab2c6db05d597c2699572f14", "60a0f78260a70949");
    }

    public static String TⁱˉיⁱˋʿC() {
        // Name of Integer key fK.
        return StringDecryptor.decrypt("c3a2029dfd7907bc9773ca2ef0d881a4", "60a0f78260a70949");
    }

    public static String Tﹳᵎˏˋˎˈp() {
        // Name of Boolean key es.
        return StringDecryptor.decrypt("bf70c99e3ef224ea18a6c6fe2dfe3f14", "60a0f78260a70949");
    }

    public static String TﹳᵢˉˆʾיO() {
        // Name of Boolean key fN.
        return StringDecryptor.decrypt("daf916a5ac9a0ed056e67851cc5037f6", "60a0f78260a70949");
    }

    public static String UˊʼˆᴵᐧʼY() {
        // Name of Boolean key gv.
        return StringDecryptor.decrypt("bd535a15d053a9cf622cfe29f095542c", "60a0f78260a70949");
    }

    public static String Uˏﹳʿʽˆˊe() {
        // Name of Long key gt, default 3000L.
        return StringDecryptor.decrypt("dfff4522ebd755de14fe3f613e7fcb14a00141cf4503d8d8806c0f5bbc6b173d", "60a0f78260a70949");
    }

    public static String Uᐧᴵﹳٴᵢٴz() {
        // Name of Boolean key ec.
        return StringDecryptor.decrypt("5f3a1fe1b50693aa783cdb58e4ae1f1c", "60a0f78260a70949");
    }

    public static String Uᵔˋﾞˈﹳˎv() {
        // Name of Boolean key ao.
        return StringDecryptor.decrypt("3cef0cd5d40465191e6e3364bfb338abe2d90133ac32615025d2af23fba115c5", "60a0f78260a70949");
    }

    public static String UᵢᐧˊⁱיⁱB() {
        // Name of String key aW.
        return StringDecryptor.decrypt("e1dfd1380b66011eb5ef9437546d1ab97bfd562ed6d6d7d202bd3e1cb5576214", "60a0f78260a70949");
    }

    public static String UᵢᵎᵢᵎٴⁱQ() {
        // Name of Boolean key gH.
        return StringDecryptor.decrypt("c70e355fda53255bc20d67b5c6acf133", "60a0f78260a70949");
    }

    public static String UⁱⁱᐧﹶיᐧX() {
        // Name of String key bp.
        return StringDecryptor.decrypt("b383aa37fc74a505b999ab88bad46eca8d920f058e70a8010fd771d47ef61322", "60a0f78260a70949");
    }

    public static String Uﹶᴵـˑᵎˈh() {
        // Name of Boolean key dK.
        return StringDecryptor.decrypt("5b845221a4aa309b9402777778a09fe5", "60a0f78260a70949");
    }

    public static String Vʽˊˋʻᵔﹳj() {
        // Name of Integer key gX, default 20.
        return StringDecryptor.decrypt("12d692a0377fc031e6ebff9e274ec8bd", "60a0f78260a70949");
    }

    public static String VʾᐧיᐧʻʻN() {
        // Name of Boolean key ed.
        return StringDecryptor.decrypt("884f78bf64e93d1c983661960b0b1033", "60a0f78260a70949");
    }

    public static String Vʿᐧʽˊˎˉw() {
        // Name of String key aV.
        return StringDecryptor.decrypt("e1dfd1380b66011eb5ef9437546d1ab9aa86bdf4698825cece062fb614f93fda", "60a0f78260a70949");
    }

    public static String Vˆـᵢᵎˎˆt() {
        // Name of Long key da, default 500L.
        return StringDecryptor.decrypt("fd903257ad1b8df8dccba89cdde37c9a67c70220d67d1cbf00f378778e2e81d3a9b13f2f52eade1fdb31785d4080d08d", "60a0f78260a70949");
    }

    public static String Vᵔʾʽʼٴˊo() {
        // Name of Integer key ba, default 10.
        return StringDecryptor.decrypt("063c923b65923345dcef68f10f4a6cb3c995fe8c12938279d6e38d7a51e94cf6", "60a0f78260a70949");
    }

    public static String Wʻˆʼˉʽـz() {
        // Default of String key gZ.
        return StringDecryptor.decrypt("997f08d927f6e7f361256169f9502a0bf54ac530372cc5169d17ff1c7dd7bab1e9f9fc8274e4e26183d59a006a12f6154db23e6bd02a3b8ecae9ecae2c567764b016fcd0b107779ade198c0a325275ede9f9fc8274e4e26183d59a006a12f615638cacd0b12388140e3587805795be3e762e54228cb1ff4e895c86866f5c65b8431e1f9b026e0511f6b8022c1a33208d", "60a0f78260a70949");
    }

    public static String Wʻﹳﹶʼﹳʽk() {
        // Name of Boolean key gP.
        return StringDecryptor.decrypt("f6dea89a2e3b5f4b86682186d3ce3103", "60a0f78260a70949");
    }

    public static String Wʽˊיʽʼˊw() {
        // Name of Boolean key ez.
        return StringDecryptor.decrypt("86ca30f54e7f73b2c768fa76cbc9466c", "60a0f78260a70949");
    }

    public static String WˆᴵﹶᐧʾʼS() {
        // Name of String key bU.
        return StringDecryptor.decrypt("b69f1b35fe07c005cb5730ff72fbfc60a3966489dcc32e76e3d35595073fd1a055a9c5a971673ee6d57eecd6552e5fe0", "60a0f78260a70949");
    }

    public static String WˉﾞـٴˆʿD() {
        // Name of Integer key bd, default 0.
        return StringDecryptor.decrypt("973e56a8d23998ae08086d61094946b2378a8f0109dbb33510212d55db4cc8f5", "60a0f78260a70949");
    }

    public static String WˑـˎᵎᐧX() {
        // Name of Boolean key eE.
        return StringDecryptor.decrypt("a4c02cd8d7bfe920e46cdffb04ef6ff9df942b4dcdd01a5c9e612384e7d955c8", "60a0f78260a70949");
    }

    public static String WٴˑﹳˉⁱˋD() {
        // Name of Boolean key fY.
        return StringDecryptor.decrypt("e8947a178b12acc45f8d20414d996f76a00141cf4503d8d8806c0f5bbc6b173d", "60a0f78260a70949");
    }

    public static String Wᴵـˈˆʾˎy() {
        // Default of String key cu.
        return StringDecryptor.decrypt("654319ba9aa938fb86c2f450a4b1989673f4908f36612b916c4bd3f2c9694fa6", "60a0f78260a70949");
    }

    public static String WᵎˆᵎٴﹶיT() {
        // Name of String key bj.
        return StringDecryptor.decrypt("09776bbe717c751981e846bd0ec5c959", "60a0f78260a70949");
    }

    public static String WᵎᵔʽʻـⁱP()
    {
        // Name of Boolean key dT.
        return StringDecryptor.decrypt("55cc63c725a79e8028d9ff36c360966a", "60a0f78260a70949");
    }
    public static String Xʻˈˑᐧʿⁱm()
    {
        // Name of Boolean key dc.
        return StringDecryptor.decrypt("a58b7b775794df937ef4e339c2b7c8a2", "60a0f78260a70949");
    }
    public static String Xʻˋٴᴵˊᵎq()
    {
        // Name of String key bB.
        return StringDecryptor.decrypt("f03b985f1a20aae84e978cb1c174d97da2529610f492f0d5fb5206932848af8b", "60a0f78260a70949");
    }
    public static String XˉˎˑˆʾˈU()
    {
        // Name of Integer key eO, default 5.
        return StringDecryptor.decrypt("358747a4d07d7ed9422fcfabad77adcb", "60a0f78260a70949");
    }
    public static String Xٴˑᵢʻـᵔi()
    {
        // Name of Integer key fI.
        return StringDecryptor.decrypt("def6bdeab9c886adfdc0b198a66895dd", "60a0f78260a70949");
    }
    public static String XᵢʽʽˑᴵᵔX()
    {
        // Name of Boolean key gC.
        return StringDecryptor.decrypt("d52e62b72572e63db9c1f1f8d7d81112", "60a0f78260a70949");
    }
    public static String Xⁱʿʼᵢʾʾw()
    {
        // Name of Integer key dm, default 3.
        return StringDecryptor.decrypt("eb9d935726b3774680cbef240ea4002cf8459bbbdb71017a61753c3d8db9d423", "60a0f78260a70949");
    }
    public static String YʿˉˋˏיˉY()
    {
        // Name of Integer key dz, default 1.
        return StringDecryptor.decrypt("88ce70330f3d36d813b50cf2e68b102f1103bec66b1b75a762476441046e42ee", "60a0f78260a70949");
    }
    public static String YˊˉᵢʾˉˏZ()
    {
        // Name of String key bn.
        return StringDecryptor.decrypt("2b630fc1bcd987150c02bfbbefe9dc8d03b21b31b854daf2929118e598292e37", "60a0f78260a70949");
    }
    public static String Yˑˉﹳᵔיy()
    {
        // Name of Boolean key az.
        return StringDecryptor.decrypt("bac9eab760c74c9191058ead8004f68e", "60a0f78260a70949");
    }
    public static String YˑˋﾞˎᐧˈQ()
    {
        // Name of Integer key fr, default 24.
        return StringDecryptor.decrypt("5f10bd500e121f5dbb23d4bf64bd5cd10ba68fe9c515d25672821775873b95ff82a753af4313e7d0fa55afe22bd7003d", "60a0f78260a70949");
    }
    public static String Yٴᴵٴـˈˏz()
    {
        // Name of Long key fT, default 0L.
        return StringDecryptor.decrypt("8c14a3a9b56087bbaaa5be2bd41134af3407074ea0b034ba0e94335dc7e89af4", "60a0f78260a70949");
    }
    public static String Yᵔˋᵔˏﹳʻo()
    {
        // Name of Long key dY, default 90L.
        return StringDecryptor.decrypt("6fd727e541ae44cc76c1f4f84fa718a57720e069723a636d561f33749ceba943a85a6e987925e248642b9d29f75c40ca", "60a0f78260a70949");
    }
    public static String Yﹶʼᵢˎـʻo()
    {
        // Name of Integer key ci, default 0.
        return StringDecryptor.decrypt("5c134734e09a34be4410a8cb86f0c99faee14357b7ae367f8eeb938db84317b136cf18a0b3c718ab0daf214bc5bdcff2", "60a0f78260a70949");
    }
    public static String Zʿﹶﾞᵎʾʽh()
    {
        // Name of Long key dX, default 90L.
        return StringDecryptor.decrypt("6fd727e541ae44cc76c1f4f84fa718a551fb4eeb8531ffb17b1d97f66d8f220626c82aae767a5c146fb759d031755593", "60a0f78260a70949");
    }
    public static String Zˏﹶˆᵢⁱˏf()
    {
        // Name of Boolean key ey.
        return StringDecryptor.decrypt("95d2cb02f1cb731a8edbc3ec78c01ef6", "60a0f78260a70949");
    }
    public static String Zٴʿᵢᴵיʻq()
    {
        // Name of Boolean key aD.
        return StringDecryptor.decrypt("20fb39033fc23a5785b1d7100e841680", "60a0f78260a70949");
    }
    public static String ZᐧˈʻˏᴵⁱP()
    {
        // Name of Boolean key gm.
        return StringDecryptor.decrypt("c1c3c782e30023a608224dcf29ada8daa1c52d7a63853f099d64f9f88fc7e4c40cf581e1fe93e70571d082288fa18308", "60a0f78260a70949");
    }
    public static String Zⁱˋˎʿﹳˏa()
    {
        // Default of String key br.
        return StringDecryptor.decrypt("f014f03b22f40c0d8c211f339485658ce6008e51a3578675149ee90d471e790a28cae56ba70933c4680a0eaca9bc0341e5f8172394adc5ea56d06755560f391c3b65c4ef8e4b10ab65e8d9db49482d7c", "60a0f78260a70949");
    }
    public static String Zﾞˏיᴵיˏp()
    {
        // Name of Long key df, default 25L.
        return StringDecryptor.decrypt("149ae8572d8965f7be610116b2ef166679bc5c9795fae89bf9d4af0384892433", "60a0f78260a70949");
    }
    public static String aʽˑˉʽˑˋW()
    {
        // Name of Boolean key gb.
        return StringDecryptor.decrypt("136222a9daa7a29c0b865b84a4fe79f9cd21f9422a8bee5de06b22e6c3c4d1e5", "60a0f78260a70949");
    }
    public static String aˈᵔـٴˊᵢr()
    {
        // Name of Boolean key gO.
        return StringDecryptor.decrypt("4cd42c1720b4980c43e12b3749ddf7d8", "60a0f78260a70949");
    }
    public static String aˋʾʽﹶʿˈD()
    {
        // Name of Boolean key dn.
        return StringDecryptor.decrypt("c9c7976497673693fab6cf034d7fda3a", "60a0f78260a70949");
    }
    public static String aˎˉᵢˏיb()
    {
        // Name of Boolean key eC.
        return StringDecryptor.decrypt("9e1136a888d05edc34e20ca31bd093b1bd75b4ee6f92809ca2f63c6b0830ab8795bd2bd6de645bd8c2cec3f2a0d66eaa", "60a0f78260a70949");
    }
    public static String aᵔˑⁱٴᵎʾO()
    {
        // Name of Boolean key dx.
        return StringDecryptor.decrypt("61ac33dd18e54550a453c81c6193c3ba", "60a0f78260a70949");
    }
    public static String aﾞˈˉיˆN()
    {
        // Name of Long key gw, default 1000L.
        return StringDecryptor.decrypt("ce8b54878916060868fbe673aefe1e43", "60a0f78260a70949");
    }
    public static String bʻˆﹳﾞʾᴵz()
    {
        // Default of String key bB.
        return StringDecryptor.decrypt("0012a0127970aa3fbb584febbce2b2f7", "60a0f78260a70949");
    }
    public static String bʻᴵᵎٴʾʻq()
    {
        // Name of Boolean key gh.
        return StringDecryptor.decrypt("bf4925a0221de877677c3b16836b51e4", "60a0f78260a70949");
    }
    public static String bˆᵎˈיᐧz()
    {
        // Name of Boolean key fO.
        return StringDecryptor.decrypt("d29bc8a02ffc5027cc13cb8d72029c2c", "60a0f78260a70949");
    }
    public static String bˈᵎˎʼˈᴵy()
    {
        // Name of Boolean key bZ.
        return StringDecryptor.decrypt("615f599be86ead4c210b564c0c50ff0e7163e980211571a97df629fa46d9ab55", "60a0f78260a70949");
    }
    public static String bˉˈᵔˑˑˉd()
    {
        // Name of String key br.
        return StringDecryptor.decrypt("4ce4343f9cd49d420f99a6f7a6c6e29da00141cf4503d8d8806c0f5bbc6b173d", "60a0f78260a70949");
    }
    public static String bˉˈﹳˋᐧʻr()
    {
        // Name of Integer key cH, default 28.
        return StringDecryptor.decrypt("3e1ec6366c17a00e366df320e7ceea94983ee316884880f2eb55f6559284d9b4", "60a0f78260a70949");
    }
    public static String bـˑˊˆʼᐧN()
    {
        // Name of Integer key fC.
        return StringDecryptor.decrypt("998094cc13855744f0585fdf2b698522", "60a0f78260a70949");
    }
    public static String bٴᵔᐧˉⁱᵢe()
    {
        // Default of String key gV.
        return StringDecryptor.decrypt("bb054c61c9a4fae3300bac7ada105e3d584f25ee0e6d753d25ab01b6382393ff727f90a9939f71c1b2f9631333f912352de916b4425bb5c1c12dd06708081428dc7548f8c4255ee47458aa1bd4ec454f87b3b256831735e72d648f12cf7a1e755311c149301a329f6fa3b7791da6f5ca7a19fd1611a958955e4746a322542ad4", "60a0f78260a70949");
    }
    public static String bᐧיʼˋˋʻU()
    {
        // Default of String key be.
        return StringDecryptor.decrypt("8b23e3d2177299f42ec796dfa82ea73fbab1ce0357c79e328e53c9bbfea140879bd4e45cc3395ddeaca2d5eab863f83d5341cd46c1e91496122ddf2e49d4c58ddc26c340a0dc560ba7e961cf185f06797f76a3598cb3fcca8f7e92d16c0358bfcf6793be285b3c388dcbb217124bae695949382968ad1c22eee743e1eed4b3e24b04d7d723578ed3809cc4c3023a4fcd", "60a0f78260a70949");
    }
    public static String bᐧᴵᵔᵎʽˉy()
    {
        // Name of Integer key dy, default 30000.
        return StringDecryptor.decrypt("7905bddf8841e66be768bc7103945a504a318009ebd5b021d660915247f33481", "60a0f78260a70949");
    }
    public static String bᴵˑיˈʿᐧi()
    {
        // Name of Boolean key bK.
        return StringDecryptor.decrypt("473fce9c4539dc9f6896a90e13aba9ea", "60a0f78260a70949");
    }
    public static String bⁱﹶٴʾﹳˊX()
    {
        // Name of Boolean key cQ.
        return StringDecryptor.decrypt("99f9ae9adbd856038d6795232219d22c04ac3981d161f23846bff8d59a5a3dd0", "60a0f78260a70949");
    }
    public static String bﹳˎʿﾞᵔʽv()
    {
        // Name of Integer key dF, default 3.
        return StringDecryptor.decrypt("a9709584803a67f9c7d16e690a0ae08a172e70e315ab537d69ed3d4698637253a00141cf4503d8d8806c0f5bbc6b173d", "60a0f78260a70949");
    }
    public static String bﹳˏﹶʻˆـW()
    {
        // Default of String key bp.
        return StringDecryptor.decrypt("8f1f07cf662f2939e8c0737a4978b032", "60a0f78260a70949");
    }
    public static String cˈﾞˏʻʾˊB()
    {
        // Name of Boolean key cr.
        return StringDecryptor.decrypt("1cc87192d656665baa735b306f6bb526", "60a0f78260a70949");
    }
    public static String cˑˆˏⁱᵢⁱO()
    {
        // Name of Boolean key gg.
        return StringDecryptor.decrypt("67913d6defb5defd9c524df40137731b4f5ec50bc78ccdbb76f4a2ffdd440b9e", "60a0f78260a70949");
    }
    public static String cـˎˆᴵᵎˊn()
    {
        // Name of Integer key gz, default 230.
        return StringDecryptor.decrypt("2bdf146fec3cd99b6fa1246805f0ee09", "60a0f78260a70949");
    }
    public static String cᵢᵢʿˑʽʻS()
    {
        // Default of String key bF.
        return StringDecryptor.decrypt("92db5d35f9b4e24fabe75b3549d81f7acde11c6a85f5bf6397e65f6c01ac5a590c6ed33f3b5d282b9d8c335076bc1198d2bef34a9e4e69cc34555606d86a668f0bd2bc4fede8c98a57f526fed4e2c6d6cce9a365d5c386fb5375a842bd633bbc437b440b9ab5ace5d070667bb33fd43222841a33247afc7a5e8beb6db96ab4b3876b32617b9363e28846218d26dcfa02", "60a0f78260a70949");
    }
    public static String cﹶˋʿﹶٴـq()
    {
        // Name of Long key cV, default 25L.
        return StringDecryptor.decrypt("d01e57a3d03f73f959bc98a9697819246fa7338c06211ddd72b686811223ec62", "60a0f78260a70949");
    }
    public static String cﾞⁱᵢʽﾞL()
    {
        // Name of Long key cy, default 120000 ms.
        return StringDecryptor.decrypt("3c7e11023f04fbe20654614aee7a37811924c6400dc580627513089cb4fdd2d7877c05559ef5aca378ad0bd744d771b2", "60a0f78260a70949");
    }
    public static String dˊᴵˋˆﹶy()
    {
        // Default of String key gR.
        return StringDecryptor.decrypt("55e2f5349884ac03facce82e5297bf252c7c83e9cbbbb1f5767deb52652926bfe20cdd08112409bd8b49b9100316d325", "60a0f78260a70949");
    }
    public static String dˏᴵᵎᵔˈm()
    {
        // Default of String key aW.
        return StringDecryptor.decrypt("1331e493055ed651c5fcf5181e7d7739edb08971d35cf1216ec19f0c4dd619024264e04e401fbada11acf8da859006712b6648da1de3b99620ed052dc88e2c9eae8b80fb25910a732ccdd08eec227cd60250b64402b231ed60b86487a39eda081afc1d9de3bf1ee6244751b1ba8c99933cb8d93e6959a6c881f9df9ee05defca1396913ec303fbb4799a928a4d2d97d9434d438bdae4a0baff269e9eb96162a6", "60a0f78260a70949");
    }
    public static String dיˏˏיᵢᵎJ()
    {
        // Default of String key bR.
        return StringDecryptor.decrypt("0809e535ebd1f67ae7415e40f431f768", "60a0f78260a70949");
    }
    public static String eˋˉﾞˏᐧʼw()
    {
        // Supplies the defaults of bj and adEndpoint, through one call for each key.
        return StringDecryptor.decrypt("cdcc14a23776ac14e4530b5964e2b97e592c8f904580b2ff75eaceb84de2c45f", "60a0f78260a70949");
    }
    public static String eٴʽﾞʾˎP()
    {
        // Name of String key al.
        return StringDecryptor.decrypt("27511b0e5789f308f4a2acc43b24531c", "60a0f78260a70949");
    }
    public static String eᵢᵢˊʿﹳᐧx()
    {
        // Default of String key bU.
        return StringDecryptor.decrypt("22cfecf0088e19a4980fd8a3f8a698bbd2f11288b1b2bd3717c5340749a067e8ec0358e5df9b86ed1c9b527c3c63e594ba7d6a87a69b93df2fb4f312d1400c8e", "60a0f78260a70949");
    }
    public static String fˆʽˉʼʽˉo()
    {
        // Name of Integer key cm, default 27.
        return StringDecryptor.decrypt("308275b6cd22ee1031ad6ff06eaf1ad3bc132d815cc078a0c070b144d92fdce2", "60a0f78260a70949");
    }
    public static String fˉᴵᴵﹶˊʻV()
    {
        // Name of Boolean key cL.
        return StringDecryptor.decrypt("d98a3b6dc192a0dd3cbded3ae0dab08f8bb927f84ad36d0c1e54a117fbdc332d", "60a0f78260a70949");
    }
    public static String fˎᵔʻᵎﾞʾX()
    {
        // Default of String key bE.
        return StringDecryptor.decrypt("908cd58a75145ef378db138ac1881c86fef7232796f82da6461dff76aa8931db51e54780bfebe078757676927ecc1985fef7232796f82da6461dff76aa8931db52feac9a4983f3bd04bf733dfe0ff71f393b75ae99bc84a94db50dd512ed887400205934716180e79913077d6cd70d414faebc8dd17dfb62f0a69cce36c33f8497c4c3d6acbf501550f233a91c36e28b0a37ef2fba0b2a7f592dbc9b03940e1597c4c3d6acbf501550f233a91c36e28b23a6734f03021c568c6704f4384dcd759a0cfcc7719539b5c0f27b04c670b17cd24573b2dcbd35cb23956789506a36a589b59f961541e0cd8ee0a80963288b9f4a08d293bfe27ec1e179f69a991cea64f5e3cd26c5aab8a9e8f1d2fea16cf77f24bf8669be8fc619afe2d12ae8dd7193cb861f39501cc2b103cf80dd896e04c18fc735586233fe60c332bb489ce10d63a4ba63842c3a791ab54bf8a567ad4bdfeec6a36653f15c5dca64408a7a537bfc8e89e2b6584598315fe9b9705f2c493d6cb06a25f907a0a939e207f30215e7e400205934716180e79913077d6cd70d41f482d1cfa661ed62a7db092c1bba08fd8fc735586233fe60c332bb489ce10d63788f16c79b8e590211bb79a0893f84c4eec6a36653f15c5dca64408a7a537bfc86301b95852a89a27a4957a024424f31fc424cbd5c6935b2cc29706b162a160d5e84fb71dea71570028c4ef5d308d5d023f5016bfd12e0eb6a3b5d65acb9516a46ec33521ab718e47fd8eed3ed6c790013d6ab7495e9ab818f62b855584efc2fb72f4b2326d5f90927e50068d502c48615e4c27a4bb9e19d04e4ae79a4f3c74f945af67d7ea445b848de0d6bd7c264050e4642ecf82aa5ca0bba1f779c78a8438fc735586233fe60c332bb489ce10d634536758245bf5ec0349b5c74b4553e64bf78c69761de20567be188b33311647fda50ba3f6e2a3871c128568f8a55bdcd7ac3393624a9eca242769dcc559023a897c4c3d6acbf501550f233a91c36e28b953e199a126420003ac55d58c57113122aabed710dd1056d230798848209e40226f63a5b8a7a9902d85f8252a1a901f560e8f79ed98c65ec72e038c1f1f8948b84ef64c62d8a372858d499fa2879b4fdfe603994997603f9da89bf36e3ecab147b285acf79f1dcaceceb3166e45dc56d", "60a0f78260a70949");
    }
    public static String fיⁱﾞˏᴵʾe()
    {
        // Name of Boolean key gk.
        return StringDecryptor.decrypt("5c4d313ff8b35526d03e67730289a02c", "60a0f78260a70949");
    }
    public static String fיﹳﹳיˑᴵV()
    {
        // Default of String key ct.
        return StringDecryptor.decrypt("03d3adb5462e820e39e6d006eda832c1ad4346fd64d5d6942e733511c21d9572", "60a0f78260a70949");
    }
    public static String fᴵﹳᵢˏˆʾn()
    {
        // Name of Boolean key aF.
        return StringDecryptor.decrypt("e7b7838b6b9c5a4c4e7a85376b5fd264", "60a0f78260a70949");
    }
    public static String fᵔﾞˎᵔˎˋg()
    {
        // Default of String key bq.
        return StringDecryptor.decrypt("87e4b0538079dd0c5fb0985dd65f41d3", "60a0f78260a70949");
    }
    public static String fﹳᴵﹳʽיo()
    {
        // Name of Integer key dD, default 16000.
        return StringDecryptor.decrypt("aec2f6798e616631da9b44d7836f34848c8f9ea04b27617d702310aed7622b1a", "60a0f78260a70949");
    }
    public static String fﹶʿʾᵔʿᴵM()
    {
        // Name of Boolean key fL.
        return StringDecryptor.decrypt("918390f40da708d9a5e53de12533e724", "60a0f78260a70949");
    }
    public static String gʼʾᵢᵢᵢʽu()
    {
        // Name of Long key cJ, default 200L.
        return StringDecryptor.decrypt("22da6dc7d78759fec5c384dfc73148dd5081c040284a3b21e5f01d44014da181", "60a0f78260a70949");
    }
    public static String gˈˈᵢٴˉﹶm()
    {
        // Name of Float key ft, default 0.5F.
        return StringDecryptor.decrypt("2c2c393ff3f75c7640664f9769deec0d88430c231b51987ae2924ae7cc87492c", "60a0f78260a70949");
    }
    public static String gˈᵔˆˈʼˏm()
    {
        // Name of Integer key cY, default 50.
        return StringDecryptor.decrypt("2517ea027a5552f6edcd8ac3be8f4624b2a53ce33db07c29ef1b5edac52233e3", "60a0f78260a70949");
    }

    public static String decryptString01()
    {
        // Returns the result of StringDecryptor.decrypt for its own hex input and the shared
        // second argument. The accessors in this numbered group are public and static, so they can
        // be called without initializing any key instance.
        return StringDecryptor.decrypt("e8d8a566dc82757bf3c2473ab984e0ed", "60a0f78260a70949");
    }

    public static String decryptString02()
    {
        return StringDecryptor.decrypt("b16240e68985d43e621df7ed7d0708e7", "60a0f78260a70949");
    }

    public static String decryptString03()
    {
        return StringDecryptor.decrypt("36130c36b9254ef15945ae7333a1233a", "60a0f78260a70949");
    }

    public static String decryptString04()
    {
        return StringDecryptor.decrypt("2b08734a2b7b958a5c6f81c20802c06b73a11d2e61e5746b01348a7175300731", "60a0f78260a70949");
    }

    public static String decryptString05()
    {
        return StringDecryptor.decrypt("6ce574916ccf555d8d5ac85d9bf40e1b", "60a0f78260a70949");
    }

    public static String decryptString06()
    {
        return StringDecryptor.decrypt("ffafd776b6248933ae8953bc62303f1c60f1e7ebf0495cda0c0a9d54664a1ac3a00141cf4503d8d8806c0f5bbc6b173d", "60a0f78260a70949");
    }

    public static String decryptString07()
    {
        return StringDecryptor.decrypt("e3c0b7ad8680c187d7dbf3a1861544271e6e057e342dd47bf1e94f880ac2d94d", "60a0f78260a70949");
    }

    public static String decryptString08()
    {
        return StringDecryptor.decrypt("984ec910ad210b1ff34db9169c0c8a99", "60a0f78260a70949");
    }

    public static String decryptString09()
    {
        return StringDecryptor.decrypt("2f69c684fc1137e3e61f4ef8bdafc785", "60a0f78260a70949");
    }

    public static String decryptString10()
    {
        return StringDecryptor.decrypt("612f062ac32990ddcc39088667842143d82f879abeeba4ec21f5a045a0d5d626e96be5977be8f9409719a7507c72d97b", "60a0f78260a70949");
    }

    public static String decryptString11()
    {
        return StringDecryptor.decrypt("56f73d3ad90909291c9fe807b1df2217a00141cf4503d8d8806c0f5bbc6b173d", "60a0f78260a70949");
    }

    public static String decryptString12()
    {
        return StringDecryptor.decrypt("bcb497b8e2bb86c8bfe0e7099cb545ca", "60a0f78260a70949");
    }

    public static String decryptString13()
    {
        return StringDecryptor.decrypt("332a84f6f3585bcc3290b40580fb5eea", "60a0f78260a70949");
    }

    public static String decryptString14()
    {
        return StringDecryptor.decrypt("5c134734e09a34be4410a8cb86f0c99f3ce3252827fcc500572dacba6f2ec731a86876e70ed02c4ee8f856c1b2432f72", "60a0f78260a70949");
    }

    public static String decryptString15()
    {
        return StringDecryptor.decrypt("03298dd9a72ba077c72317a93ef4dc98", "60a0f78260a70949");
    }

    public static String decryptString16()
    {
        return StringDecryptor.decrypt("4c30f1bece2550b84137f47c42bae5d3", "60a0f78260a70949");
    }

    public static String decryptString17()
    {
        return StringDecryptor.decrypt("6bfb8c423f0ea080d1e75e207d6164ae", "60a0f78260a70949");
    }

    public static String decryptString18()
    {
        return StringDecryptor.decrypt("c0b96dfe380f76933bc49d5d98a1990c", "60a0f78260a70949");
    }

    public static String decryptString19()
    {
        return StringDecryptor.decrypt("d9633b3ebcf1de53168ec6788d82340f6d45049ef6fafd6968e006e44eed5199", "60a0f78260a70949");
    }

    public static String decryptString20()
    {
        return StringDecryptor.decrypt("870e7fffe4d7a3dd48a3023c69c6e9b7", "60a0f78260a70949");
    }

    public static String decryptString21()
    {
        return StringDecryptor.decrypt("4a47a77db4d67557bc9f8f729f04c2e9", "60a0f78260a70949");
    }

    public static String decryptString22()
    {
        return StringDecryptor.decrypt("7872f2b989683e673ea6b94e95102874", "60a0f78260a70949");
    }

    public static String decryptString23()
    {
        return StringDecryptor.decrypt("c24cde3ef89e946a873dc972be199ce2", "60a0f78260a70949");
    }

    public static String decryptString24()
    {
        return StringDecryptor.decrypt("c90cba9cb93be05861c5aa57c7006c4e", "60a0f78260a70949");
    }

    public static String decryptString25()
    {
        return StringDecryptor.decrypt("621ae19c6b674a5d7f22d83805bd7363", "60a0f78260a70949");
    }

    public static String decryptString26()
    {
        return StringDecryptor.decrypt("b02745bb27154add73821043cc8b4fbc", "60a0f78260a70949");
    }

    public static String decryptString27()
    {
        return StringDecryptor.decrypt("0a8022087aedb5dd6095bf6c6bd77c6fe106c75f62f49eae0f6db01cbacf23ac", "60a0f78260a70949");
    }

    public static String decryptString28()
    {
        return StringDecryptor.decrypt("9c206b17a1837f365c33a905c13eb015", "60a0f78260a70949");
    }

    public static String decryptString29()
    {
        return StringDecryptor.decrypt("26beaa864742555d928f9a82e18acf2bcd406c338dd9a60cea64bd6585fbe162", "60a0f78260a70949");
    }

    public static String decryptString30()
    {
        return StringDecryptor.decrypt("378123b89380200a368fadcf04c1f360", "60a0f78260a70949");
    }

    public static String decryptString31()
    {
        return StringDecryptor.decrypt("c428759e386699a6e639fe669a39727f", "60a0f78260a70949");
    }

    public static String decryptString32()
    {
        return StringDecryptor.decrypt("741abb8eac699f08185aefce84871ab5d7ea405b972b903341075fc8b8a8de7c", "60a0f78260a70949");
    }

    public static String decryptString33()
    {
        return StringDecryptor.decrypt("db8c41fbe03494b75b872ab034cbbb2c03b21b31b854daf2929118e598292e37", "60a0f78260a70949");
    }

    public static String decryptString34()
    {
        return StringDecryptor.decrypt("6145e8e3a31d40940c9d61d894e28ecc", "60a0f78260a70949");
    }

    public static String decryptString35()
    {
        return StringDecryptor.decrypt("16764d711a4a1f09a215967687af2fbecdb20c2e0a958ebfc8ab758bda3aa05d07779dd3f83ead817e1884f2ab0d2651", "60a0f78260a70949");
    }

    public static String decryptString36()
    {
        return StringDecryptor.decrypt("a93368be4650b60eee50553f714c84c6a72f4deebddd42455812a286588c6486", "60a0f78260a70949");
    }

    public static String decryptString37()
    {
        return StringDecryptor.decrypt("3e1ec6366c17a00e366df320e7ceea948c8f9ea04b27617d702310aed7622b1a", "60a0f78260a70949");
    }

    public static String decryptString38()
    {
        return StringDecryptor.decrypt("c907867796ae0a77e2f6c8dab0035be3", "60a0f78260a70949");
    }

    public static String decryptString39()
    {
        return StringDecryptor.decrypt("ffafd776b6248933ae8953bc62303f1c9e6cbf825296c398c81f45265d0173b6", "60a0f78260a70949");
    }

    public static String decryptString40()
    {
        return StringDecryptor.decrypt("a7d5d8201d658ccdc095539d18acb513", "60a0f78260a70949");
    }

    public static String decryptString41()
    {
        return StringDecryptor.decrypt("c98bf210175ccd5169ae663ba98cab35", "60a0f78260a70949");
    }

    public static String decryptString42()
    {
        return StringDecryptor.decrypt("06b8e99f7cf89555b0e87968637435ca", "60a0f78260a70949");
    }

    public static String decryptString43()
    {
        return StringDecryptor.decrypt("a9709584803a67f9c7d16e690a0ae08aa6b222de3a3a05dcdd93de0f1ef32c383407074ea0b034ba0e94335dc7e89af4", "60a0f78260a70949");
    }

    public static String decryptString44()
    {
        return StringDecryptor.decrypt("a6473eeec5a15238272bb1c9ba13d8c6", "60a0f78260a70949");
    }

    public static String decryptString45()
    {
        return StringDecryptor.decrypt("497b418e05eab1b21498c2263f798730a7b0e92b32d6091fa52c70bcf3157333", "60a0f78260a70949");
    }

    public static String decryptString46()
    {
        return StringDecryptor.decrypt("149ae8572d8965f7be610116b2ef1666bb35d4b00d3e73d61f73a4ad6db8cda27a5152acd07d1b010d4dd6105f3fd6e8", "60a0f78260a70949");
    }

    public static String decryptString47()
    {
        return StringDecryptor.decrypt("3e620ad1e762d2f0f0749903af442dce025821d4de4381500d6ae1f4fdae3f51ed168b7e81977be7d58472dfc29a587f6ad1de9d08ce605c97a0786a068d1cc7", "60a0f78260a70949");
    }

    public static String decryptString48()
    {
        return StringDecryptor.decrypt("e6e5ca0ebdf6a94d4822e356f09a8728", "60a0f78260a70949");
    }

    public static String decryptString49()
    {
        return StringDecryptor.decrypt("0c341e05cf23c9b8cc72d2747c1c2cc7592c8f904580b2ff75eaceb84de2c45f", "60a0f78260a70949");
    }

    public static String decryptString50()
    {
        return StringDecryptor.decrypt("4773b1bf2d08a2caf6477258da5d8f0f", "60a0f78260a70949");
    }

    public static String decryptString51()
    {
        // Receives exactly the arguments that the accessor supplying bo's default passes.
        return StringDecryptor.decrypt("85f335815c8c12d43b1638375e358349e66eac3e4a989b5f312295c729a92299", "60a0f78260a70949");
    }

    public static String decryptString52()
    {
        return StringDecryptor.decrypt("d369b3723955974d3dba42e5f0023106d96355b6d05b104b186be3e4692f159b", "60a0f78260a70949");
    }

    public static String decryptString53()
    {
        return StringDecryptor.decrypt("045afa0279ff0321f0c563b56621b49e684a30459120a9c5b744d7c5280289906b15e6ed957f3f5b3335887e3a833943", "60a0f78260a70949");
    }

    public static String decryptString54()
    {
        // Receives exactly the arguments that the accessor supplying bV's default passes.
        return StringDecryptor.decrypt("8a8c5e48a5bf1b35b93217a64533c472", "60a0f78260a70949");
    }

    public static String decryptString55()
    {
        return StringDecryptor.decrypt("612f062ac32990ddcc3908866784214311e94769aad6a1a8d388e8e8d534c7f3", "60a0f78260a70949");
    }

    public static String decryptString56()
    {
        return StringDecryptor.decrypt("b4b99714574c65ec0e1b40e1800833bb", "60a0f78260a70949");
    }

    public static String decryptString57()
    {
        return StringDecryptor.decrypt("d0d58790672244f85f314160d4061a388c8f9ea04b27617d702310aed7622b1a", "60a0f78260a70949");
    }

    public static String decryptString58()
    {
        return StringDecryptor.decrypt("754bd52d6f96a48bfcff7e67fcf2162ae1f4cd376ba76da2eeac5b174fa55090", "60a0f78260a70949");
    }

    public static String decryptString59()
    {
        return StringDecryptor.decrypt("28f7d05aa33f772fe3db09448cad9ada", "60a0f78260a70949");
    }

    public static String decryptString60()
    {
        return StringDecryptor.decrypt("c5e2902ee40fe564f403dd4c0eb5c6e46522680ece61dd88d6416a31b6621e87a00141cf4503d8d8806c0f5bbc6b173d", "60a0f78260a70949");
    }

    public static String decryptString61()
    {
        return StringDecryptor.decrypt("005c6008cc991a1dff6f088b5f71dff573325cf7963fb842ccdc9edfc9e51a93", "60a0f78260a70949");
    }

    public static String decryptString62()
    {
        return StringDecryptor.decrypt("b5c40877f1e6df10e5234950ecfabcfe83874aad7d8b7859c4d4f8255a212035", "60a0f78260a70949");
    }

    public static String decryptString63()
    {
        return StringDecryptor.decrypt("3e620ad1e762d2f0f0749903af442dce93d40975a1d5055bd2f652a1473c308aa3e9caa3a1953380a11d5ce99233f388", "60a0f78260a70949");
    }

    public static String decryptString64()
    {
        return StringDecryptor.decrypt("0265ba17047fc2c2d74e425192a1cead", "60a0f78260a70949");
    }

    public static String decryptString65()
    {
        return StringDecryptor.decrypt("90ed49202b19d56a5de90be74caeb583d0e6842132e8878620157bfcb4ae76a4", "60a0f78260a70949");
    }

    public static String decryptString66()
    {
        return StringDecryptor.decrypt("7ccc99fe7a78c916ceaf49235a21a6db7a283650308508ca26b8867d6ba328493bf327d663c9086577e431f2eea7e15122d8fc6251d17cc0f6800d0cb9fbd406c64c261fe039d7f14c48aa562bf32bc6cd669fe2aa8ccd93a1eefe216df8a004ef1aeac484348d517041fd44421f3644d2b83565b010ee58b53782ad9ce225334c45a16fea501bc362af223d396115cf3997c2d72f8d4d514c7fe4ca487b705198004708c2ab57f399f5f67b91b7117d8a0cc3b8d7c0159f7837c12022265d9b132c8d2f97c86e1e2bdbd0f3752183d2", "60a0f78260a70949");
    }

    public static String decryptString67()
    {
        return StringDecryptor.decrypt("6ce0e52970d2b9a00023e6cd26ad9b0a99100022dd92d14707b8fa17bde1e65c", "60a0f78260a70949");
    }

    public static String decryptString68()
    {
        return StringDecryptor.decrypt("877840a9ec4e40702fad9dac65dfc882", "60a0f78260a70949");
    }

    public static String decryptString69()
    {
        return StringDecryptor.decrypt("e212744989d2bc0c2374f8433037592f", "60a0f78260a70949");
    }

    public static String decryptString70()
    {
        return StringDecryptor.decrypt("526265c6d13c3323d9d914713b93bf7a", "60a0f78260a70949");
    }

    public static String decryptString71()
    {
        return StringDecryptor.decrypt("45c4aa4b391ebf59f7053d3e0d7de918dbcd0521fcdb1ac26b6eac76284b4135a00141cf4503d8d8806c0f5bbc6b173d", "60a0f78260a70949");
    }

    public static String decryptString72()
    {
        return StringDecryptor.decrypt("f7bef9a8ce84b97c87265347ddf5fb1336c417aaefeeacbed5beef7cbe7a4dd1", "60a0f78260a70949");
    }

    public static String decryptString73()
    {
        return StringDecryptor.decrypt("0bcd6394d3f3fdc055e993a2c5294bb5f6c53f1f5dfddc842581783efc57e773", "60a0f78260a70949");
    }

    public static String decryptString74()
    {
        return StringDecryptor.decrypt("339222f5c99b2f9fdbd753b2ca3b0bd2", "60a0f78260a70949");
    }

    public static String decryptString75()
    {
        return StringDecryptor.decrypt("661329ffc26e6c5a5d065fe0a594a331269cebcbbd984f020ed0166053f4d842", "60a0f78260a70949");
    }

    public static String decryptString76()
    {
        return StringDecryptor.decrypt("1f57f1852ed2634443e46fd15a91cc639183bfd05ccd69acf9b5e992548dd221", "60a0f78260a70949");
    }

    public static String decryptString77()
    {
        return StringDecryptor.decrypt("bdb683d84388c4cde20d094d74c3fcf227135819f40db3a035faae5f79755e05", "60a0f78260a70949");
    }

    public static String decryptString78()
    {
        return StringDecryptor.decrypt("9ec144bcdd400864d48b60a2b5365c32", "60a0f78260a70949");
    }

    public static String decryptString79()
    {
        // Last of the numbered group; like the others, it takes no parameters and performs a fresh
        // decrypt on each call.
        return StringDecryptor.decrypt("95991b30927cb0b82aa1f10da82a5c72", "60a0f78260a70949");
    }

    // The literals of these key names are absent from the tree: each returns its own accessor
    // name, so every key stays distinct.
    public static String tˋˈיﹳʽᵎY() {
        // Name of Boolean key ac. Changing this literal changes the key's registered name, and the
        // new text must stay distinct from every other name.
        return "tˋˈיﹳʽᵎY";
    }

    public static String CʿˋˎˋـʾS() {
        // Name of String key ad.
        return "CʿˋˎˋـʾS";
    }

    public static String rٴـיʿٴˊP() {
        // Name of Boolean key ae.
        return "rٴـיʿٴˊP";
    }

    public static String hʿٴٴˋﹶיB() {
        // Name of Boolean key af.
        return "hʿٴٴˋﹶיB";
    }

    public static String hˋⁱᴵᵢˊˏS() {
        // Name of String key ag.
        return "hˋⁱᴵᵢˊˏS";
    }

    public static String DٴᵎᐧᐧᵎˆL() {
        // Name of Boolean key ai.
        return "DٴᵎᐧᐧᵎˆL";
    }

    public static String qˆˆـᴵˎˑG() {
        // Name of String key aj.
        return "qˆˆـᴵˎˑG";
    }

    public static String nⁱᵎˉˈˆˈm() {
        // Name of String key ak.
        return "nⁱᵎˉˈˆˈm";
    }

    public static String yˈᴵˆʾـˏN() {
        // Name of String key am.
        return "yˈᴵˆʾـˏN";
    }

    public static String Iʾﹳᵎᴵיˉw() {
        // Name of Boolean key an.
        return "Iʾﹳᵎᴵיˉw";
    }

    public static String Aʿʾˎˈˎٴg() {
        // Name of Boolean key aq.
        return "Aʿʾˎˈˎٴg";
    }

    public static String wᵢˎᵔˉـᵢQ() {
        // Name of Integer key as, default 1000.
        return "wᵢˎᵔˉـᵢQ";
    }

    public static String Hᵢﾞᵎⁱᵢˑs() {
        // Name of Boolean key au.
        return "Hᵢﾞᵎⁱᵢˑs";
    }

    public static String Fˊⁱˈᵔᴵⁱs() {
        // Name of Integer key av, default 2.
        return "Fˊⁱˈᵔᴵⁱs";
    }

    public static String hٴʾʻʾﹳʾI() {
        // Name of Integer key aw, default -1.
        return "hٴʾʻʾﹳʾI";
    }

    public static String jʻٴᴵˊᵔʾO() {
        // Name of Integer key ax, default -1.
        return "jʻٴᴵˊᵔʾO";
    }

    public static String pﹳˏᐧˑˊi() {
        // Name of Boolean key ay.
        return "pﹳˏᐧˑˊi";
    }

    public static String qⁱˆـᴵʿᵢt() {
        // Name of Boolean key aA.
        return "qⁱˆـᴵʿᵢt";
    }

    public static String Iʽˋٴˏʽᵎy() {
        // Name of Boolean key aB.
        return "Iʽˋٴˏʽᵎy";
    }

    public static String GⁱˎʽˊʻٴQ() {
        // Name of Boolean key aE.
        return "GⁱˎʽˊʻٴQ";
    }

    public static String BיˈﹳʿʿˎI() {
        // Name of String key aG.
        return "BיˈﹳʿʿˎI";
    }

    public static String nʻˉʿˎˏיF() {
        // Name of Boolean key aH.
        return "nʻˉʿˎˏיF";
    }

    public static String zᐧʿˋʻⁱu() {
        // Name of String key aI.
        return "zᐧʿˋʻⁱu";
    }

    public static String xʽˊٴˎˎʿX() {
        // Name of Boolean key aJ.
        return "xʽˊٴˎˎʿX";
    }

    public static String wʿˉʼˆˎˆL() {
        // Name of Long key aK, default 450L.
        return "wʿˉʼˆˎˆL";
    }

    public static String gˊˎˎˈⁱٴg() {
        // Name of Boolean key aL.
        return "gˊˎˎˈⁱٴg";
    }

    public static String kˆˊʿʻˏˎm() {
        // Name of Boolean key aN.
        return "kˆˊʿʻˏˎm";
    }

    public static String AˎˎـיᵎᴵE() {
        // Name of Boolean key aO.
        return "AˎˎـיᵎᴵE";
    }

    public static String GʽˏٴⁱﾞᵢS() {
        // Name of Long key aP, default 300000 ms.
        return "GʽˏٴⁱﾞᵢS";
    }

    public static String mˉᵢʿⁱיﾞo() {
        // Name of Long key aQ, default 1800000 ms.
        return "mˉᵢʿⁱיﾞo";
    }

    public static String vˋˉﾞˈᴵʾp() {
        // Name of Long key aS.
        return "vˋˉﾞˈᴵʾp";
    }

    public static String xᵎˋˑˈٴᴵA() {
        // Name of Long key aT, default 600000 ms.
        return "xᵎˋˑˈٴᴵA";
    }

    public static String kʾᵎˉﹳʿᐧi() {
        // Name of Long key aU.
        return "kʾᵎˉﹳʿᐧi";
    }

    public static String oﾞᵔʼˋˊˆB() {
        // Name of String key aX.
        return "oﾞᵔʼˋˊˆB";
    }

    public static String BˏˊᴵᵔˆˑW() {
        // Name of Long key aZ.
        return "BˏˊᴵᵔˆˑW";
    }

    public static String mʾˏʽٴʼʻc() {
        // Name of Integer key bb.
        return "mʾˏʽٴʼʻc";
    }

    public static String BٴʻˆᐧˑʿA() {
        // Name of String key bh.
        return "BٴʻˆᐧˑʿA";
    }

    public static String tיˊᐧⁱˑᵔj() {
        // Name of String key bi.
        return "tיˊᐧⁱˑᵔj";
    }

    public static String oﾞˏٴˈˆᵢR() {
        // Name of String key bk.
        return "oﾞˏٴˈˆᵢR";
    }

    public static String Cﾞﹶʽᵎˎˆt() {
        // Name of String key bl.
        return "Cﾞﹶʽᵎˎˆt";
    }

    public static String iˑـᵎٴˊﹳH() {
        // Name of String key bo.
        return "iˑـᵎٴˊﹳH";
    }

    public static String Gʿʻᴵˑᴵˑx() {
        // Name of String key bq.
        return "Gʿʻᴵˑᴵˑx";
    }

    public static String FⁱˊʾʻⁱʽH() {
        // Name of String key bs, whose default joins nine class names.
        return "FⁱˊʾʻⁱʽH";
    }

    public static String Cˉˋˉˉᵎᴵj() {
        // Name of Boolean key bt.
        return "Cˉˋˉˉᵎᴵj";
    }

    public static String lˎˋʼʼᵢʾV() {
        // Name of Long key bw.
        return "lˎˋʼʼᵢʾV";
    }

    public static String hᵔˑˈʽˋH() {
        // Name of Boolean key bx.
        return "hᵔˑˈʽˋH";
    }

    public static String kⁱʿˊـᵎˎX() {
        // Name of Boolean key by.
        return "kⁱʿˊـᵎˎX";
    }

    public static String Hˉˎˈʻـʻz() {
        // Name of Long key bz, default 86400 seconds.
        return "Hˉˎˈʻـʻz";
    }

    public static String mˋˏﹳˑﹳˉq() {
        // Name of Boolean key bD.
        return "mˋˏﹳˑﹳˉq";
    }

    public static String zʽᐧᵎˈٴˑn() {
        // Name of String key bE.
        return "zʽᐧᵎˈٴˑn";
    }

    public static String jˉˈᐧᵔˊﹳS() {
        // Name of String key bF.
        return "jˉˈᐧᵔˊﹳS";
    }

    public static String rᐧﾞﹶᵔˉﹳu() {
        // Name of Integer key bG, default 255.
        return "rᐧﾞﹶᵔˉﹳu";
    }

    public static String sˈﹶˋˆˆʾB() {
        // Name of Integer key bJ.
        return "sˈﹶˋˆˆʾB";
    }

    public static String zـﾞʿˎʿⁱd() {
        // Name of Integer key bL.
        return "zـﾞʿˎʿⁱd";
    }

    public static String uٴˋˎʿˈـC() {
        // Name of String key bO.
        return "uٴˋˎʿˈـC";
    }

    public static String kˎיᐧˊʿʿI() {
        // Name of String key bP.
        return "kˎיᐧˊʿʿI";
    }

    public static String pﾞʼᵔˉˑˈK() {
        // Name of String key bQ.
        return "pﾞʼᵔˉˑˈK";
    }

    public static String HـˈᵎᵎˋⁱA() {
        // Name of String key bR.
        return "HـˈᵎᵎˋⁱA";
    }

    public static String lˆˏˊﹶʿᵢq() {
        // Name of Boolean key bS.
        return "lˆˏˊﹶʿᵢq";
    }

    public static String Eـᐧˉﾞﾞـz() {
        // Name of String key bT.
        return "Eـᐧˉﾞﾞـz";
    }

    public static String Gˏיˊᐧʼˊr() {
        // Name of Integer key bX.
        return "Gˏיˊᐧʼˊr";
    }

    public static String gᵎˎˏᵔﾞᵎW() {
        // Name of Integer key bY.
        return "gᵎˎˏᵔﾞᵎW";
    }

    public static String FˈˑˎˏʽM() {
        // Name of Long key ca.
        return "FˈˑˎˏʽM";
    }

    public static String qᵔᵔˆᐧʿˊM() {
        // Name of Integer key cb, default 320.
        return "qᵔᵔˆᐧʿˊM";
    }

    public static String Aˏˉﹳᵔˈᴵy() {
        // Name of Integer key cd.
        return "Aˏˉﹳᵔˈᴵy";
    }

    public static String gـˎʾˆـˆN() {
        // Name of Integer key ce.
        return "gـˎʾˆـˆN";
    }

    public static String BˊⁱﹳᵎˋﹳP() {
        // Name of Integer key cg.
        return "BˊⁱﹳᵎˋﹳP";
    }

    public static String jﹳʿיˊיᵔF() {
        // Name of Integer key ch.
        return "jﹳʿיˊיᵔF";
    }

    public static String nיﾞʽʻˑﹳn() {
        // Name of Long key cl.
        return "nיﾞʽʻˑﹳn";
    }

    public static String nˑˑٴˈˏᐧa() {
        // Name of Integer key cn.
        return "nˑˑٴˈˏᐧa";
    }

    public static String yᐧٴʿᵎˏˑY() {
        // Name of Integer key co.
        return "yᐧٴʿᵎˏˑY";
    }

    public static String vﹶˉʻʾʼʼx() {
        // Name of Boolean key cp.
        return "vﹶˉʻʾʼʼx";
    }

    public static String h_ʿﾞˊʻʻZ() {
        // Name of Integer key cq.
        return "h_ʿﾞˊʻʻZ";
    }

    public static String yˋיˏˋᵔʼi() {
        // Name of String key cs.
        return "yˋיˏˋᵔʼi";
    }

    public static String hˑˎᴵᵔˑˊs() {
        // Name of String key ct.
        return "hˑˎᴵᵔˑˊs";
    }

    public static String nⁱˉˈʾﾞˉB() {
        // Name of String key cu.
        return "nⁱˉˈʾﾞˉB";
    }

    public static String lˑٴˈˋˉʼG() {
        // Name of Integer key cv.
        return "lˑٴˈˋˉʼG";
    }

    public static String iʼˆᐧﾞˋـH() {
        // Name of Boolean key cw.
        return "iʼˆᐧﾞˋـH";
    }

    public static String tﹶⁱـˎٴˈh() {
        // Name of Long key cx.
        return "tﹶⁱـˎٴˈh";
    }

    public static String pʼٴיᵢﹶﹶJ() {
        // Name of Integer key cA.
        return "pʼٴיᵢﹶﹶJ";
    }

    public static String CˑˎˊᐧᐧʻY() {
        // Name of Integer key cB.
        return "CˑˎˊᐧᐧʻY";
    }

    public static String Eˏᐧᴵﹶᴵᵎy() {
        // Name of Integer key cC.
        return "Eˏᐧᴵﹶᴵᵎy";
    }

    public static String EˈᴵˎˉʽʽO() {
        // Name of Integer key cD.
        return "EˈᴵˎˉʽʽO";
    }

    public static String hʻʽˏـﹳᴵi() {
        // Name of Integer key cE, default 83.
        return "hʻʽˏـﹳᴵi";
    }

    public static String uʾˊˊᴵᵢﹳx() {
        // Name of Integer key cF.
        return "uʾˊˊᴵᵢﹳx";
    }

    public static String sﹳˊˆיʼᐧf() {
        // Name of Boolean key cM.
        return "sﹳˊˆיʼᐧf";
    }

    public static String Cˎˑᵎʼᵔˆj() {
        // Name of Boolean key cN.
        return "Cˎˑᵎʼᵔˆj";
    }

    public static String yᐧﹳᵔˈˏˊH() {
        // Name of Boolean key cO.
        return "yᐧﹳᵔˈˏˊH";
    }

    public static String vʻʼˎﾞᐧʿk() {
        // Name of Boolean key cP.
        return "vʻʼˎﾞᐧʿk";
    }

    public static String FˑᵎˑʼᴵⁱP() {
        // Name of Boolean key cR.
        return "FˑᵎˑʼᴵⁱP";
    }

    public static String mʽʾʻˊʼˏu() {
        // Name of Integer key cS.
        return "mʽʾʻˊʼˏu";
    }

    public static String lᵔﹶיﹶˑˉj() {
        // Name of Integer key cU, default 85.
        return "lᵔﹶיﹶˑˉj";
    }

    public static String yᴵᵎⁱᴵʾˑr() {
        // Name of Integer key cW.
        return "yᴵᵎⁱᴵʾˑr";
    }

    public static String hˆᴵˈˋʾˉD() {
        // Name of Integer key cX, default -8.
        return "hˆᴵˈˋʾˉD";
    }

    public static String kᴵˉﾞʾˊˊR() {
        // Name of Boolean key cZ.
        return "kᴵˉﾞʾˊˊR";
    }

    public static String GʽʻᐧﹳˈʻO() {
        // Name of Boolean key dd.
        return "GʽʻᐧﹳˈʻO";
    }

    public static String oʾﹶᵔיᵎᐧF() {
        // Name of Boolean key dg.
        return "oʾﹶᵔיᵎᐧF";
    }

    public static String vʽˉיˆˉˎf() {
        // Name of Integer key dh.
        return "vʽˉיˆˉˎf";
    }

    public static String FˏʾـﹶᵎˆY() {
        // Name of Integer key di.
        return "FˏʾـﹶᵎˆY";
    }

    public static String Hʿﾞـﹳˑʽy() {
        // Name of Integer key dl.
        return "Hʿﾞـﹳˑʽy";
    }

    public static String qʿᴵˊᴵᵢـr() {
        // Name of Integer key do__2.
        return "qʿᴵˊᴵᵢـr";
    }

    public static String uʽˆʾᵎˈˉm() {
        // Name of Integer key dp.
        return "uʽˆʾᵎˈˉm";
    }

    public static String uˑˋיˊʼˊR() {
        // Name of Boolean key dq.
        return "uˑˋיˊʼˊR";
    }

    public static String jﹶʻˊᵢﹳﹶv() {
        // Name of Boolean key dt.
        return "jﹶʻˊᵢﹳﹶv";
    }

    public static String vˎˑᐧᵢˑˑL() {
        // Name of Boolean key dA.
        return "vˎˑᐧᵢˑˑL";
    }

    public static String xיˋᵔˈˆᴵv() {
        // Name of Integer key dC.
        return "xיˋᵔˈˆᴵv";
    }

    public static String iᵎﹶᵢˏˏـg() {
        // Name of Integer key dE.
        return "iᵎﹶᵢˏˏـg";
    }

    public static String oﹶˏᐧˊᵢᵢu() {
        // Name of Boolean key dG.
        return "oﹶˏᐧˊᵢᵢu";
    }

    public static String nﾞᵢᐧʽᵔـp() {
        // Name of Boolean key dH.
        return "nﾞᵢᐧʽᵔـp";
    }

    public static String vʼʻﾞᵎﹶʼv() {
        // Name of Integer key dI.
        return "vʼʻﾞᵎﹶʼv";
    }

    public static String Aᵔﾞˑᵎﾞᴵp() {
        // Name of Integer key dJ.
        return "Aᵔﾞˑᵎﾞᴵp";
    }

    public static String zʻʿˉˑˊˋg() {
        // Name of Boolean key dL.
        return "zʻʿˉˑˊˋg";
    }

    public static String CʾʿʿʻᴵˈQ() {
        // Name of Long key dN.
        return "CʾʿʿʻᴵˈQ";
    }

    public static String CᵎʻˎʼﹶᵢW() {
        // Name of Long key dQ.
        return "CᵎʻˎʼﹶᵢW";
    }

    public static String iˉʼˊיˋـO() {
        // Name of Long key dR.
        return "iˉʼˊיˋـO";
    }

    public static String yיʼᴵˎˆᵎX() {
        // Name of Boolean key dS.
        return "yיʼᴵˎˆᵎX";
    }

    public static String rᴵʽﹶـᵢᵎD() {
        // Name of Long key dU.
        return "rᴵʽﹶـᵢᵎD";
    }

    public static String HﹳـᵎʾˎᵔE() {
        // Name of Integer key dV.
        return "HﹳـᵎʾˎᵔE";
    }

    public static String Eˊˏʾᐧᵔᴵj() {
        // Name of Boolean key dW.
        return "Eˊˏʾᐧᵔᴵj";
    }

    public static String Gˏⁱـˏʽʿo() {
        // Name of Boolean key dZ.
        return "Gˏⁱـˏʽʿo";
    }

    public static String jʼˑˎˆـᵢE() {
        // Name of Boolean key ea.
        return "jʼˑˎˆـᵢE";
    }

    public static String mˏʿˏʼᵔٴy() {
        // Name of Boolean key eb.
        return "mˏʿˏʼᵔٴy";
    }

    public static String yˋיˎﾞˏˉX() {
        // Name of Boolean key ee.
        return "yˋיˎﾞˏˉX";
    }

    public static String nˎˊᴵⁱᵔʾU() {
        // Name of Boolean key ef.
        return "nˎˊᴵⁱᵔʾU";
    }

    public static String sﾞˆˏˈˎˋy() {
        // Name of Boolean key eg.
        return "sﾞˆˏˈˎˋy";
    }

    public static String pˆٴיⁱʼˏB() {
        // Name of Boolean key ei.
        return "pˆٴיⁱʼˏB";
    }

    public static String wﾞᴵˏᵔʻˊW() {
        // Name of Boolean key ek.
        return "wﾞᴵˏᵔʻˊW";
    }

    public static String Hᐧᵔˆʿﾞᵎp() {
        // Name of Boolean key el.
        return "Hᐧᵔˆʿﾞᵎp";
    }

    public static String jᵎٴᐧᵢﾞⁱd() {
        // Name of Boolean key em.
        return "jᵎٴᐧᵢﾞⁱd";
    }

    public static String zᴵﹳˏˑᵢˆa() {
        // Name of Boolean key en.
        return "zᴵﹳˏˑᵢˆa";
    }

    public static String Hᵢˑˋˈᵔc() {
        // Name of String key eo.
        return "Hᵢˑˋˈᵔc";
    }

    public static String pˑˋᵎיٴˎR() {
        // Name of Boolean key ep.
        return "pˑˋᵎיٴˎR";
    }

    public static String Dˎʾᴵⁱˈˋn() {
        // Name of Boolean key eq.
        return "Dˎʾᴵⁱˈˋn";
    }

    public static String DـᵔᵔﹳʿˉH() {
        // Name of Boolean key er.
        return "DـᵔᵔﹳʿˉH";
    }

    public static String BᵢʽᵢᵎˈـS() {
        // Name of Boolean key et.
        return "BᵢʽᵢᵎˈـS";
    }

    public static String lˑיˈᐧˏـm() {
        // Name of Boolean key ex.
        return "lˑיˈᐧˏـm";
    }

    public static String tﹳʼʽٴᐧـb() {
        // Name of Boolean key eA.
        return "tﹳʼʽٴᐧـb";
    }

    public static String Eﾞᐧʾـʼʼw() {
        // Name of Float key eB.
        return "Eﾞᐧʾـʼʼw";
    }

    public static String oˈˑᴵᵎˎˊh() {
        // Name of Float key eG.
        return "oˈˑᴵᵎˎˊh";
    }

    public static String sﹳᵎˏˎʾˉt() {
        // Name of Integer key eH.
        return "sﹳᵎˏˎʾˉt";
    }

    public static String mˑʼʿﹶˉⁱg() {
        // Name of Boolean key eJ.
        return "mˑʼʿﹶˉⁱg";
    }

    public static String Hˆᵢˑˋˏⁱu() {
        // Name of Long key eK.
        return "Hˆᵢˑˋˏⁱu";
    }

    public static String hﾞᐧˏᵎﹶˈd() {
        // Name of Integer key eL.
        return "hﾞᐧˏᵎﹶˈd";
    }

    public static String qﹶᵎˎˎᵔᵎa() {
        // Name of String key eM.
        return "qﹶᵎˎˎᵔᵎa";
    }

    public static String mﹳⁱʾᵎʿᴵJ() {
        // Name of Integer key eN.
        return "mﹳⁱʾᵎʿᴵJ";
    }

    public static String BˎᵔᵔˊﾞﹶL() {
        // Name of Integer key eP.
        return "BˎᵔᵔˊﾞﹶL";
    }

    public static String uᵢᐧיⁱˑﹶd() {
        // Name of Integer key eS, default 3600 seconds.
        return "uᵢᐧיⁱˑﹶd";
    }

    public static String mʻᐧﹳʼᐧm() {
        // Name of Integer key eT, default 86400 seconds.
        return "mʻᐧﹳʼᐧm";
    }

    public static String GˉⁱˏᵎˉـW() {
        // Name of Boolean key eU.
        return "GˉⁱˏᵎˉـW";
    }

    public static String pˊᵔﹳﾞʻﹳW() {
        // Name of Long key eV.
        return "pˊᵔﹳﾞʻﹳW";
    }

    public static String Dᵔᴵʾʽʼﹳu() {
        // Name of Integer key eW.
        return "Dᵔᴵʾʽʼﹳu";
    }

    public static String qˊˊˆˎיˋc() {
        // Name of Boolean key eX.
        return "qˊˊˆˎיˋc";
    }

    public static String HʾﹳˏᵔˊʻQ() {
        // Name of Boolean key eY.
        return "HʾﹳˏᵔˊʻQ";
    }

    public static String qˊʻˈʾʾT() {
        // Name of Integer key eZ.
        return "qˊʻˈʾʾT";
    }

    public static String GᵔʽˈʽᴵG() {
        // Name of Integer key fa.
        return "GᵔʽˈʽᴵG";
    }

    public static String wיᵢⁱˏᴵﾞu() {
        // Name of Integer key fb.
        return "wיᵢⁱˏᴵﾞu";
    }

    public static String Dᵎﹶיˆl() {
        // Name of Boolean key fc.
        return "Dᵎﹶיˆl";
    }

    public static String qˆˎʼᵔٴʼF() {
        // Name of String key fd.
        return "qˆˎʼᵔٴʼF";
    }

    public static String wⁱᵎᵔˋˏᐧP() {
        // Name of Integer key ff, default 640000.
        return "wⁱᵎᵔˋˏᐧP";
    }

    public static String GʽﾞﹳʿˉˉR() {
        // Name of Integer key fg.
        return "GʽﾞﹳʿˉˉR";
    }

    public static String tˈˑᐧﹶᵎᵎJ() {
        // Name of Integer key fk.
        return "tˈˑᐧﹶᵎᵎJ";
    }

    public static String Bיˎˆˑˉʿe() {
        // Name of Integer key fm.
        return "Bיˎˆˑˉʿe";
    }

    public static String yʿᵎﾞᐧˊיQ() {
        // Name of Integer key fn.
        return "yʿᵎﾞᐧˊיQ";
    }

    public static String HיﹳˊــⁱX() {
        // Name of Integer key fp.
        return "HיﹳˊــⁱX";
    }

    public static String jʼˑʾˆـˑV() {
        // Name of Integer key fs.
        return "jʼˑʾˆـˑV";
    }

    public static String jᐧʿˈˊⁱˎV() {
        // Name of Boolean key fu.
        return "jᐧʿˈˊⁱˎV";
    }

    public static String Eˈʼˆⁱʾʾo() {
        // Name of Boolean key fx.
        return "Eˈʼˆⁱʾʾo";
    }

    public static String CˆᵢʿˋᐧʽK() {
        // Name of Integer key fy.
        return "CˆᵢʿˋᐧʽK";
    }

    public static String nⁱᐧﾞⁱʼᐧT() {
        // Name of Boolean key fz.
        return "nⁱᐧﾞⁱʼᐧT";
    }

    public static String Dᵔᵔˆـᵎn() {
        // Name of Integer key fA.
        return "Dᵔᵔˆـᵎn";
    }

    public static String iـᵎᐧﹶᴵᴵy() {
        // Name of Integer key fD.
        return "iـᵎᐧﹶᴵᴵy";
    }

    public static String rⁱٴיᐧᴵﾞd() {
        // Name of Integer key fE.
        return "rⁱٴיᐧᴵﾞd";
    }

    public static String vʻᐧᵎʻʽˈU() {
        // Name of Integer key fG.
        return "vʻᐧᵎʻʽˈU";
    }

    public static String hˊˊᴵⁱʽˑm() {
        // Name of Integer key fH.
        return "hˊˊᴵⁱʽˑm";
    }

    public static String hﹶᴵʾˑﹳg() {
        // Name of Boolean key fM.
        return "hﹶᴵʾˑﹳg";
    }

    public static String Hˊᵎﹶʻˑﹶa() {
        // Name of Boolean key fP.
        return "Hˊᵎﹶʻˑﹶa";
    }

    public static String jˎˋٴـˆU() {
        // Name of Boolean key fQ.
        return "jˎˋٴـˆU";
    }

    public static String sˏˆʽٴˎʼY() {
        // Name of Boolean key fR.
        return "sˏˆʽٴˎʼY";
    }

    public static String kˏʿﹳʽיV() {
        // Name of Long key fU.
        return "kˏʿﹳʽיV";
    }

    public static String vʼˆˆˈᵔᴵX() {
        // Name of Integer key fV.
        return "vʼˆˆˈᵔᴵX";
    }

    public static String DⁱˎˊᵎיᐧM() {
        // Name of Boolean key gc.
        return "DⁱˎˊᵎיᐧM";
    }

    public static String sⁱʾˏᵢﾞˑu() {
        // Name of Boolean key ge.
        return "sⁱʾˏᵢﾞˑu";
    }

    public static String Cʼﾞᐧʻᴵw() {
        // Name of Boolean key gf.
        return "Cʼﾞᐧʻᴵw";
    }

    public static String tˑˊᐧﹳˏz() {
        // Name of Boolean key gi.
        return "tˑˊᐧﹳˏz";
    }

    public static String oﾞˋʾˋᴵᵢW() {
        // Name of Boolean key gj.
        return "oﾞˋʾˋᴵᵢW";
    }

    public static String Cʽˎʻᵢˋᐧj() {
        // Name of Boolean key gn.
        return "Cʽˎʻᵢˋᐧj";
    }

    public static String BˋʿᵢˏᐧA() {
        // Name of Boolean key gq.
        return "BˋʿᵢˏᐧA";
    }

    public static String oᵎʼⁱﾞﹳᵢZ() {
        // Name of Long key gs.
        return "oᵎʼⁱﾞﹳᵢZ";
    }

    public static String lᵔᵢˎٴˈʿQ() {
        // Name of Boolean key gu.
        return "lᵔᵢˎٴˈʿQ";
    }

    public static String jᴵᵎᵢʻˉˏj() {
        // Name of Long key gx.
        return "jᴵᵎᵢʻˉˏj";
    }

    public static String vⁱˑᵢˉˉˏB() {
        // Name of Integer key gy.
        return "vⁱˑᵢˉˉˏB";
    }

    public static String rᵔˏˑˊᴵיO() {
        // Name of Boolean key gA.
        return "rᵔˏˑˊᴵיO";
    }

    public static String nـﾞʽיˋᵎA() {
        // Name of Integer key gE.
        return "nـﾞʽיˋᵎA";
    }

    public static String lﾞˎʼˏʻᴵW() {
        // Name of Integer key gF.
        return "lﾞˎʼˏʻᴵW";
    }

    public static String Fʿᐧٴᵢˋʼm() {
        // Name of Boolean key gG.
        return "Fʿᐧٴᵢˋʼm";
    }

    public static String iʼˑﾞٴˏⁱQ() {
        // Name of Boolean key gI.
        return "iʼˑﾞٴˏⁱQ";
    }

    public static String qᵔˋˊʼﹳˆL() {
        // Name of Boolean key gK.
        return "qᵔˋˊʼﹳˆL";
    }

    public static String Gʿﾞʾˊᵢˎo() {
        // Name of Boolean key gL.
        return "Gʿﾞʾˊᵢˎo";
    }

    public static String Aʾٴﾞˊٴﹶm() {
        // Name of Boolean key gN.
        return "Aʾٴﾞˊٴﹶm";
    }

    public static String kﹶـˎˆˎᵎW() {
        // Name of Long key gQ.
        return "kﹶـˎˆˎᵎW";
    }

    public static String rˈʻˏʾˏʼR() {
        // Name of String key gR.
        return "rˈʻˏʾˏʼR";
    }

    public static String qᵎʿˊʿˊʻA() {
        // Name of Boolean key gS.
        return "qᵎʿˊʿˊʻA";
    }

    public static String nʼʾᵎˈᵔﾞO() {
        // Name of String key gT.
        return "nʼʾᵎˈᵔﾞO";
    }

    public static String pᵢⁱˊⁱיʻB() {
        // Name of String key gV.
        return "pᵢⁱˊⁱיʻB";
    }

    public static String xˑˉˉˎᴵʽn() {
        // Name of String key gW.
        return "xˑˉˉˎᴵʽn";
    }

    public static String Fﹳٴᵔᴵˑﹶe() {
        // Name of String key gY.
        return "Fﹳٴᵔᴵˑﹶe";
    }

    public static String GﹳⁱⁱˑˏE() {
        // Name of String key gZ.
        return "GﹳⁱⁱˑˏE";
    }

    public static String jⁱﹶⁱʻʻᵢC() {
        // Name of Boolean key ha, the last key assigned through an accessor-supplied name.
        return "jⁱﹶⁱʻʻᵢC";
    }

    public static String Fˆﹳʾˋˋיm() {
        // Supplies the name held in the local keyName and registered for bf.
        return "Fˆﹳʾˋˋיm";
    }

    // The literals of these default values are absent from the tree: each is empty.
    public static String Eٴﹶⁱﹳˈw() {
        // Default of String key aG.
        return "";
    }

    public static String EיˏʿٴﹳʼC() {
        // Default of String key aI.
        return "";
    }

    public static String lˆٴᐧˈˋˑW() {
        // Default of String key aX.
        return "";
    }

    public static String zᐧˑـⁱʿᵎa() {
        // Default of String key aY.
        return "";
    }

    public static String vⁱיˈˎٴˈh() {
        // Default of String key bg.
        return "";
    }

    public static String vᴵˉᴵˈˋˏe() {
        // Default of String key bh.
        return "";
    }

    public static String BʾʼʾᴵⁱٴL() {
        // Default of String key bi.
        return "";
    }

    public static String iˉᵢـʿᐧˊv() {
        // Default of String key bl.
        return "";
    }

    public static String oᵎˎᴵˆʾʾj() {
        // Default of String key bm.
        return "";
    }

    public static String wᵢʻʿˆᵎⁱK() {
        // Fetched once into a local and placed between each pair of class names in bs's default.
        return "";
    }

    public static String wˋˋˋˏﹶᵎg() {
        // Default of String key bQ.
        return "";
    }

    public static String yˆʿٴˎⁱᴵb() {
        // Default of String key fe.
        return "";
    }

    public static String HʼᐧˊʿⁱP() {
        // Default of String key fh.
        return "";
    }

    public static String gﹳﹶיᴵˋʼX() {
        // Default of String key fi.
        return "";
    }

    public static String yʽיʽʽᐧᵢb() {
        // Default of String key gT.
        return "";
    }

    public static String lﹳˎــʼᵔU() {
        // Default of String key gW.
        return "";
    }
}
