package com.applovin.impl.sdk.c;

import android.net.Uri;

import com.applovin.impl.adview.AppLovinTouchToClickListener;
import com.applovin.impl.cache2.n;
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

/**
 * Each public static field below is one typed setting. Its type parameter records what kind of
 * value it holds, and each is assigned exactly once in the static block.
 */
public class b_2<T> implements Comparable
{
    // Value types a setting may hold
    private static final List<?>              a_4 =
            Arrays.asList( Boolean.class, Float.class, Integer.class, Long.class, String.class );
    /**
     * This map and a_4 are declared above the static block, so both are assigned before the first
     * a(...) call runs. Moving either below the block would leave it null during those calls. With
     * HashMap's default load factor of 0.75, a capacity of 512 holds 384 entries before the first
     * resize.
     */
    private static final Map<String, b_2<?>> b   = new HashMap<>( 512 );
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
    public static final b_2<Long> cx;
    public static final b_2<Long> da;

    /**
     * Static initializers run once, top to bottom, when the class is first used. If any key or
     * default call here throws, class initialization fails with ExceptionInInitializerError, and
     * every later use of b_2 then fails with NoClassDefFoundError.
     */
    static
    {
        ac = a( tˋˈיﹳʽᵎY(), false );
        ad = a( CʿˋˎˋـʾS(), "" );
        ae = a( rٴـיʿٴˊP(), true );
        af = a( hʿٴٴˋﹶיB(), false );
        ag = a( hˋⁱᴵᵢˊˏS(), "" );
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
        aG = a( BיˈﹳʿʿˎI(), Eٴﹶⁱﹳˈw() );
        aH = a( nʻˉʿˎˏיF(), true );
        aI = a( zᐧʿˋʻⁱu(), EיˏʿٴﹳʼC() );
        aJ = a( xʽˊٴˎˎʿX(), false );
        aK = a( wʿˉʼˆˎˆL(), 450L );
        aL = a( gˊˎˎˈⁱٴg(), false );
        aM = a( Tᐧᴵﹳʽˈˈq(), false );
        aN = a( kˆˊʿʻˏˎm(), false );
        aO = a( AˎˎـיᵎᴵE(), false );
        // Long durations here are in milliseconds. For example, 5 minutes is 300000 and 30 minutes
        // is 1800000.
        aP = a( GʽˏٴⁱﾞᵢS(), TimeUnit.MINUTES.toMillis( 5 ) );
        aQ = a( mˉᵢʿⁱיﾞo(), TimeUnit.MINUTES.toMillis( 30 ) );
        aR = a( Iˆﹳﾞˆˎˈh(), TimeUnit.MINUTES.toMillis( 5 ) );
        aS = a( vˋˉﾞˈᴵʾp(), TimeUnit.MINUTES.toMillis( 5 ) );
        aT = a( xᵎˋˑˈٴᴵA(), TimeUnit.MINUTES.toMillis( 10 ) );
        aU = a( kʾᵎˉﹳʿᐧi(), TimeUnit.MINUTES.toMillis( 5 ) );
        aV = a( Vʿᐧʽˊˎˉw(), Lˋﹶⁱˎᵢיl() );
        aW = a( UᵢᐧˊⁱיⁱB(), dˏᴵᵎᵔˈm() );
        aX = a( oﾞᵔʼˋˊˆB(), lˆٴᐧˈˋˑW() );
        aY = a( PˈᵢˑﹳﾞˏZ(), zᐧˑـⁱʿᵎa() );
        // One second is 1000 ms. The same conversion is used for ca and ck below.
        aZ = a( BˏˊᴵᵔˆˑW(), TimeUnit.SECONDS.toMillis( 1 ) );
        ba = a( Vᵔʾʽʼٴˊo(), 10 );
        // This default is an enum ordinal, not a name, so reordering the constants of
        // ClickRecognitionState changes the stored value.
        bb = a( mʾˏʽٴʼʻc(), AppLovinTouchToClickListener.ClickRecognitionState.ACTION_DOWN.ordinal() );
        // This is the same ordinal as the line above, so it also shifts if that enum is reordered.
        bc = a( Kـᐧﾞᵢˋﹶe(), AppLovinTouchToClickListener.ClickRecognitionState.ACTION_DOWN.ordinal() );
        bd = a( WˉﾞـٴˆʿD(), 0 );
        be = a( Lˑˈᐧـיᴵx(), bᐧיʼˋˋʻU() );
        // The key and default are pulled into locals because the default string is reused by bn
        // below, and the call producing it runs only once.
        String keyName = Fˆﹳʾˋˋיm();
        String sharedDefault = QﾞᵎᵢʻᐧﹳK();
        bf = a( keyName, sharedDefault );
        bg = a( SˏﹶᴵʼʾˏT(), vⁱיˈˎٴˈh() );
        bh = a( BٴʻˆᐧˑʿA(), vᴵˉᴵˈˋˏe() );
        bi = a( tיˊᐧⁱˑᵔj(), BʾʼʾᴵⁱٴL() );
        bj = a( WᵎˆᵎٴﹶיT(), eˋˉﾞˏᐧʼw() );
        bk = a( oﾞˏٴˈˆᵢR(), MⁱⁱʼʽᵎA() );
        bl = a( Cﾞﹶʽᵎˎˆt(), iˉᵢـʿᐧˊv() );
        bm = a( IـʾﹳˈᵔT(), oᵎˎᴵˆʾʾj() );
        // bn shares the same default string as bf, computed once above.
        bn = a( YˊˉᵢʾˉˏZ(), sharedDefault );
        bo = a( iˑـᵎٴˊﹳH(), Oﹳʾﹶـᴵʻz() );
        bp = a( UⁱⁱᐧﹶיᐧX(), bﹳˏﹶʻˆـW() );
        bq = a( Gʿʻᴵˑᴵˑx(), fᵔﾞˎᵔˎˋg() );
        br = a( bˉˈᵔˑˑˉd(), Zⁱˋˎʿﹳˏa() );
        // bs defaults to a single string of fully qualified class names joined by the separator.
        // For example, it starts "java.lang.String", then the separator, then "java.lang.Integer".
        // Nine names give eight separators and no trailing one. getName() is used so the names
        // track the real classes rather than hand-typed text.
        String stringClassName = String.class.getName();
        String separator = wᵢʻʿˆᵎⁱK();
        // The names appear in a fixed order: String, Integer, Long, Double, Float, Date, Uri,
        // List, Map. Anything splitting this value on the separator sees them in that order.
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
        bt = a( Cˉˋˉˉᵎᴵj(), true );
        bu = a( TᴵٴˏᴵˉˑR(), 1024 );
        bv = a( LˋˏⁱʻﹳˑJ(), 1024 );
        // 10 minutes is 600000 ms.
        bw = a( lˎˋʼʼᵢʾV(), TimeUnit.MINUTES.toMillis( 10 ) );
        bx = a( hᵔˑˈʽˋH(), true );
        by = a( kⁱʿˊـᵎˎX(), false );
        // Unlike the neighbouring Long durations, which are in milliseconds, this one is in
        // seconds: one day is 86400.
        bz = a( Hˉˎˈʻـʻz(), TimeUnit.DAYS.toSeconds( 1 ) );
        bA = a( SˑˑˊᵎٴﹳA(), -1 );
        bB = a( Xʻˋٴᴵˊᵎq(), bʻˆﹳﾞʾᴵz() );
        bC = a( P_ʿﾞˈʿﾞg(), true );
        bD = a( mˋˏﹳˑﹳˉq(), true );
        bE = a( zʽᐧᵎˈٴˑn(), fˎᵔʻᵎﾞʾX() );
        bF = a( jˉˈᐧᵔˊﹳS(), cᵢᵢʿˑʽʻS() );
        bG = a( rᐧﾞﹶᵔˉﹳu(), 255 );
        bH = a( Sⁱˉﾞﹳᵢˉs(), false );
        bI = a( TٴﾞˊʿﹳˆK(), 3 );
        bJ = a( sˈﹶˋˆˆʾB(), 3 );
        bK = a( bᴵˑיˈʿᐧi(), false );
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
        bX = a( Gˏיˊᐧʼˊr(), 0 );
        bY = a( gᵎˎˏᵔﾞᵎW(), 0 );
        bZ = a( bˈᵎˎʼˈᴵy(), true );
        ca = a( FˈˑˎˏʽM(), TimeUnit.SECONDS.toMillis( 1 ) );
        // The width is a literal, while the height comes from AppLovinAdSize.BANNER. The pair
        // changes if the library's banner size changes.
        cb = a( qᵔᵔˆᐧʿˊM(), 320 );
        cc = a( Lﹳˎˊʾʻb(), AppLovinAdSize.BANNER.getHeight() );
        // Both MREC dimensions are read from MaxAdFormat, so they follow the library's own size
        // for that format.
        cd = a( Aˏˉﹳᵔˈᴵy(), MaxAdFormat.MREC.getSize().getWidth() );
        ce = a( gـˎʾˆـˆN(), MaxAdFormat.MREC.getSize().getHeight() );
        // The width is a literal, while the height is read from AppLovinAdSize.LEADER.
        cf = a( Lﹳᵔﹶʿˋⁱg(), 728 );
        cg = a( BˊⁱﹳᵎˋﹳP(), AppLovinAdSize.LEADER.getHeight() );
        ch = a( jﹳʿיˊיᵔF(), 0 );
        ci = a( Yﹶʼᵢˎـʻo(), 0 );
        cj = a( MᐧˏʿᵔـיU(), 10.0F );
        ck = a( Oᵎˆˏˏʿʿt(), TimeUnit.SECONDS.toMillis( 1 ) );
        cl = a( nיﾞʽʻˑﹳn(), 100L );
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
        // 10 seconds is 10000 ms and 2 minutes is 120000 ms.
        cx = a( tﹶⁱـˎٴˈh(), TimeUnit.SECONDS.toMillis( 10 ) );
        cy = a( cﾞⁱᵢʽﾞL(), TimeUnit.MINUTES.toMillis( 2 ) );
        cz = a( KʾˑʽˏᐧᵎN(), false );
        cA = a( pʼٴיᵢﹶﹶJ(), 4 );
        cB = a( CˑˎˊᐧᐧʻY(), 30 );
        cC = a( Eˏᐧᴵﹶᴵᵎy(), 8 );
        cD = a( EˈᴵˎˉʽʽO(), 10 );
        cE = a( hʻʽˏـﹳᴵi(), 83 );
        cF = a( uʾˊˊᴵᵢﹳx(), 32 );
        cG = a( NʿʾˎˈﾞﹳZ(), 4 );
        cH = a( bˉˈﹳˋᐧʻr(), 28 );
        cI = a( QˈﹶʾᐧˑᐧY(), true );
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
        cV = a( cﹶˋʿﹶٴـq(), 25L );
        cW = a( yᴵᵎⁱᴵʾˑr(), 10000 );
        cX = a( hˆᴵˈˋʾˉD(), -8 );
        cY = a( gˈᵔˆˈʼˏm(), 50 );
        cZ = a( kᴵˉﾞʾˊˊR(), false );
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
        // toMillis returns long, so the cast is needed to store the value in an Integer setting.
        // 10 seconds is 10000. Any duration over Integer.MAX_VALUE milliseconds, about 24.8 days,
        // would wrap when cast.
        dk = a( PﾞˑﹳʻʽﹳS(), (int) TimeUnit.SECONDS.toMillis( 10 ) );
        dl = a( Hʿﾞـﹳˑʽy(), 4 );
        dm = a( Xⁱʿʼᵢʾʾw(), 3 );
        dn = a( aˋʾʽﹶʿˈD(), false );
        do__2 = a( qʿᴵˊᴵᵢـr(), 100 );
        // 7 seconds is 7000 ms, narrowed to int the same way as above.
        dp = a( uʽˆʾᵎˈˉm(), (int) TimeUnit.SECONDS.toMillis( 7 ) );
        dq = a( uˑˋיˊʼˊR(), false );
        dr = a( RʿˉʻـᴵˎA(), false );
        ds = a( Qᵔˊˏˎʾˊo(), true );
        dt = a( jﹶʻˊᵢﹳﹶv(), false );
        // These int millisecond defaults are 10000, 30000 and 20000. All fit in an int without
        // wrapping.
        du = a( Iˑᐧﾞᵔˏٴi(), (int) TimeUnit.SECONDS.toMillis( 10 ) );
        dv = a( Jـˆﹶʿˆʻx(), (int) TimeUnit.SECONDS.toMillis( 30 ) );
        dw = a( Rˏᴵᵢˈˆʽl(), (int) TimeUnit.SECONDS.toMillis( 20 ) );
        dx = a( aᵔˑⁱٴᵎʾO(), false );
        dy = a( bᐧᴵᵔᵎʽˉy(), (int) TimeUnit.SECONDS.toMillis( 30 ) );
        dz = a( YʿˉˋˏיˉY(), 1 );
        dA = a( vˎˑᐧᵢˑˑL(), false );
        dB = a( Sˋˈʼˈᵔᴵx(), false );
        dC = a( xיˋᵔˈˆᴵv(), 1 );
        dD = a( fﹳᴵﹳʽיo(), 16000 );
        dE = a( iᵎﹶᵢˏˏـg(), (int) TimeUnit.SECONDS.toMillis( 10 ) );
        dF = a( bﹳˎʿﾞᵔʽv(), 3 );
        dG = a( oﹶˏᐧˊᵢᵢu(), false );
        dH = a( nﾞᵢᐧʽᵔـp(), false );
        // 2 seconds is 2000 ms and 5 seconds is 5000 ms, both as int.
        dI = a( vʼʻﾞᵎﹶʼv(), (int) TimeUnit.SECONDS.toMillis( 2 ) );
        dJ = a( Aᵔﾞˑᵎﾞᴵp(), (int) TimeUnit.SECONDS.toMillis( 5 ) );
        dK = a( Uﹶᴵـˑᵎˈh(), false );
        dL = a( zʻʿˉˑˊˋg(), false );
        dM = a( SᵎʿʼﾞʽˑO(), false );
        // 10 seconds is 10000 ms and 2 seconds is 2000 ms. These are Long settings, so no cast is
        // needed.
        dN = a( CʾʿʿʻᴵˈQ(), TimeUnit.SECONDS.toMillis( 10 ) );
        dO = a( Pʿˋٴˎˆʾn(), 3 );
        dP = a( Nˏˉʼᵢᵢˏr(), TimeUnit.SECONDS.toMillis( 2 ) );
        dQ = a( CᵎʻˎʼﹶᵢW(), -1L );
        dR = a( iˉʼˊיˋـO(), 500L );
        dS = a( yיʼᴵˎˆᵎX(), false );
        dT = a( WᵎᵔʽʻـⁱP(), false );
        // 5 seconds is 5000 ms.
        dU = a( rᴵʽﹶـᵢᵎD(), TimeUnit.SECONDS.toMillis( 5 ) );
        dV = a( HﹳـᵎʾˎᵔE(), 60 );
        dW = a( Eˊˏʾᐧᵔᴵj(), true );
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
        eB = a( Eﾞᐧʾـʼʼw(), 6.6666665F );
        eC = a( aˎˉᵢˏיb(), false );
        eD = a( TᵔᵔʾˎˋʾP(), false );
        eE = a( WˑـˎᵎᐧX(), false );
        eF = a( Sˎʼᴵˉʻʼd(), false );
        eG = a( oˈˑᴵᵎˎˊh(), 0.75F );
        eH = a( sﹳᵎˏˎʾˉt(), 250 );
        eI = a( RᴵˆʾᵔˏﾞY(), true );
        eJ = a( mˑʼʿﹶˉⁱg(), false );
        eK = a( Hˆᵢˑˋˏⁱu(), -1L );
        eL = a( hﾞᐧˏᵎﹶˈd(), 1500 );
        eM = a( qﹶᵎˎˎᵔᵎa(), Rﾞˆᵢʿˏﹳg() );
        eN = a( mﹳⁱʾᵎʿᴵJ(), 10 );
        eO = a( XˉˎˑˆʾˈU(), 5 );
        eP = a( BˎᵔᵔˊﾞﹶL(), 30 );
        // These Integer defaults are in seconds, not milliseconds: 60, 1800, 3600 and 86400. Each
        // is cast from long, and the largest is far below the int limit.
        eQ = a( IˏﾞˉᴵˉיF(), (int) TimeUnit.MINUTES.toSeconds( 1 ) );
        eR = a( Lˈﹳﹳˎˊـl(), (int) TimeUnit.MINUTES.toSeconds( 30 ) );
        eS = a( uᵢᐧיⁱˑﹶd(), (int) TimeUnit.HOURS.toSeconds( 1 ) );
        eT = a( mʻᐧﹳʼᐧm(), (int) TimeUnit.DAYS.toSeconds( 1 ) );
        eU = a( GˉⁱˏᵎˉـW(), true );
        eV = a( pˊᵔﹳﾞʻﹳW(), 10L );
        eW = a( Dᵔᴵʾʽʼﹳu(), 2 );
        eX = a( qˊˊˆˎיˋc(), true );
        eY = a( HʾﹳˏᵔˊʻQ(), false );
        // 30 seconds is 30000 ms, stored as int.
        eZ = a( qˊʻˈʾʾT(), (int) TimeUnit.SECONDS.toMillis( 30 ) );
        fa = a( GᵔʽˈʽᴵG(), 1 );
        fb = a( wיᵢⁱˏᴵﾞu(), 500 );
        fc = a( Dᵎﹶיˆl(), false );
        fd = a( qˆˎʼᵔٴʼF(), IᴵﹳᵎٴﹳˏL() );
        fe = a( TיﹳˈˈﹶﹶP(), yˆʿٴˎⁱᴵb() );
        ff = a( wⁱᵎᵔˋˏᐧP(), 640000 );
        fg = a( GʽﾞﹳʿˉˉR(), 5 );
        fh = a( Pʾʼᵢˊˑיi(), HʼᐧˊʿⁱP() );
        fi = a( KʿˋʿˋﾞˏL(), gﹳﹶיᴵˋʼX() );
        fj = a( Lٴʾˆיˈᵎh(), true );
        // This default is likewise an ordinal() value, so it depends on the declaration order of
        // the constants in that enum.
        fk = a( tˈˑᐧﹶᵎᵎJ(), n.a.c.ordinal() );
        fl = a( PﹳיﹶˆˈʿE(), 1 );
        // 30 seconds is 30000 ms, stored as int like the other Integer durations.
        fm = a( Bיˎˆˑˉʿe(), (int) TimeUnit.SECONDS.toMillis( 30 ) );
        fn = a( yʿᵎﾞᐧˊיQ(), 20 );
        fo = a( JـˊˉﾞʻʾK(), 12 );
        fp = a( HיﹳˊــⁱX(), 85 );
        fq = a( Tˋﹳᐧʿˋˑb(), 24 );
        fr = a( YˑˋﾞˎᐧˈQ(), 24 );
        fs = a( jʼˑʾˆـˑV(), 6 );
        ft = a( gˈˈᵢٴˉﹶm(), 0.5F );
        fu = a( jᐧʿˈˊⁱˎV(), true );
        fv = a( Qˆﾞˋᐧـⁱe(), true );
        fw = a( Sᴵיᵔʿﹶg(), 64 );
        fx = a( Eˈʼˆⁱʾʾo(), true );
        // Each line calls r.a.b.a() again rather than sharing one result, so every setting gets
        // the value from its own call.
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
        gJ = a( OʾᵔˉᵢᵎٴS(), w.b( 1 ) );
        gK = a( qᵔˋˊʼﹳˆL(), w.b( 1 ) );
        gL = a( Gʿﾞʾˊᵢˎo(), w.b( 1 ) );
        gM = a( IˊˋʾˑᵔˆI(), false );
        gN = a( Aʾٴﾞˊٴﹶm(), true );
        gO = a( aˈᵔـٴˊᵢr(), true );
        gP = a( Wʻﹳﹶʼﹳʽk(), false );
        gQ = a( kﹶـˎˆˎᵎW(), -1L );
        gR = a( rˈʻˏʾˏʼR(), dˊᴵˋˆﹶy() );
        gS = a( qᵎʿˊʿˊʻA(), false );
        gT = a( nʼʾᵎˈᵔﾞO(), yʽיʽʽᐧᵢb() );
        gU = a( IᐧˑˑʼʾٴG(), "" );
        gV = a( pᵢⁱˊⁱיʻB(), bٴᵔᐧˉⁱᵢe() );
        gW = a( xˑˉˉˎᴵʽn(), lﹳˎــʼᵔU() );
        gX = a( Vʽˊˋʻᵔﹳj(), 20 );
        gY = a( Fﹳٴᵔᴵˑﹶe(), LʽʼˏˎٴᵢC() );
        gZ = a( GﹳⁱⁱˑˏE(), Wʻˆʼˉʽـz() );
        ha = a( jⁱﹶⁱʻʻᵢC(), true );
    }
}
