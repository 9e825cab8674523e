/*
 * Converts a color expression string into a packed Android color int. Both public entry points
 * pass the string to one private parser. That parser removes one fixed substring, then picks a
 * route by how the string starts: a '#' hex form, one of two prefixed forms read with regular
 * expressions, or otherwise a lookup in a static table. The patterns, prefixes and table keys all
 * come from StringDecryptor.decrypt under one shared key, and the patterns and table are built
 * once during class initialization. Input that no route accepts ends in an exception.
 */
package com.applovin.exoplayer2.l;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.ColorInt;

import com.applovin.exoplayer2.common.base.Ascii;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * All members are static, so parsing reads only the patterns and table that class initialization
 * built.
 */
public final class ColorParser {
  /**
   * Used only by the third parse route, with matches(), so it must cover the whole cleaned string;
   * its capturing groups 1, 2 and 3 are read as red, green and blue in that order. Its encoded
   * literal and key are identical to those in Nˉʼʿᵢᵎᐧk.
   */
  private static final Pattern a_4 =
      Pattern.compile(StringDecryptor.decrypt("f746f085f2ba5f59690eba51505d40002b32b592f9bad334e4a1c54f5d6615af65091faa3d03f2fdb5ab6a9786e26d08", "679b0bf597267af0"));
  /**
   * Chosen in the prefixed route when the alpha is an integer. Because matches() is used it must
   * span the whole string; group 4 is read as alpha and groups 1 to 3 as red, green and blue. Same
   * encoded literal and key as Oⁱᵢˊـﹳⁱp.
   */
  private static final Pattern b =
      Pattern.compile(StringDecryptor.decrypt("f2b4d930f69b4a7698d27763640822f4b7ccfa7144293b0ab6988bb10f75b091928c37ed4ba06f8ae4a4804cc6c0b042237e649f28e8af7ea751f6acf507fd27", "679b0bf597267af0"));
  /**
   * Chosen in the prefixed route when the alpha is a float; groups are read in the same roles as
   * in b, but group 4 goes through Float.parseFloat. Same encoded literal and key as dᴵˉˑˏᵔᐧJ.
   */
  private static final Pattern c =
      Pattern.compile(StringDecryptor.decrypt("f2b4d930f69b4a7698d27763640822f4b7ccfa7144293b0ab6988bb10f75b091ddca513589c242f284cfd6eefe7b2549697262cb26ba5f22b6c84e4cb480b4f3", "679b0bf597267af0"));
  /**
   * Table for the fallback route, keyed by whatever each accessor returns. It is declared above
   * the static block so it is already non-null when the block fills it. It is written only in that
   * block, and class initialization makes those writes visible to any thread that later calls the
   * parser.
   */
  private static final Map<String, Integer> d = new HashMap<>();

  static {
    // Each put calls its accessor once, so every key is decrypted exactly once at class load.
    // HashMap keeps one entry per key, so if two accessors returned equal strings the later put
    // would replace the earlier value. Several pairs here store the same value, for example the
    // puts under rˉᵎﹳʽˏˋq and bˎᵢʾᵎˉﾞX both store 0xFF00FFFF; such a pair yields two entries only
    // if its keys differ. Values with top byte 0xFF match what the hex route gives a six-digit
    // form, which ORs in 0xFF000000.
    d.put(Kˉᵢˈᵔיـe(), 0xFFF0F8FF);
    d.put(fˑʻᵎיﹳﹶI(), 0xFFFAEBD7);
    d.put(rˉᵎﹳʽˏˋq(), 0xFF00FFFF);
    d.put(PˉʼˊיˆﹶF(), 0xFF7FFFD4);
    d.put(hᐧٴᵔˊﹳʿy(), 0xFFF0FFFF);
    d.put(nᵔˉʻᐧᵢʾk(), 0xFFF5F5DC);
    d.put(rˊᐧˉﹳⁱᴵu(), 0xFFFFE4C4);
    d.put(uˎˎʼʽʾʻj(), 0xFF000000);
    d.put(wᵢʾˋـᵎـW(), 0xFFFFEBCD);
    d.put(dﹶˎʾˊٴˈz(), 0xFF0000FF);
    d.put(XﾞᵔʼʿﾞᵢZ(), 0xFF8A2BE2);
    d.put(eʼˋᵎᵢᵢﾞy(), 0xFFA52A2A);
    d.put(aᵎʻᐧﾞˏʾl(), 0xFFDEB887);
    d.put(Oﹳﾞˎˋʼﹳa(), 0xFF5F9EA0);
    d.put(PʽᵎﹳˊˆᵔL(), 0xFF7FFF00);
    d.put(lᴵʼʽﹳʻʾH(), 0xFFD2691E);
    d.put(eᴵˈـᴵﹶˈK(), 0xFFFF7F50);
    d.put(sˉיⁱﹶٴʾz(), 0xFF6495ED);
    d.put(FˆˉˎᵢˎˏP(), 0xFFFFF8DC);
    d.put(IᵢˏˋﹶʾˈV(), 0xFFDC143C);
    d.put(bˎᵢʾᵎˉﾞX(), 0xFF00FFFF);
    d.put(DٴﹶʾˉˉˋG(), 0xFF00008B);
    d.put(LˊᵔٴˊᵔK(), 0xFF008B8B);
    d.put(Tʼʿˉʽﹳʼp(), 0xFFB8860B);
    d.put(Iᵔיﹳˑٴˈg(), 0xFFA9A9A9);
    d.put(KⁱᴵˏʾʾᵎG(), 0xFF006400);
    d.put(iˊˊᵢˋᐧʾk(), 0xFFA9A9A9);
    d.put(EᵢᵔᴵˑʽʾO(), 0xFFBDB76B);
    d.put(BˑـיﹶᵔˎQ(), 0xFF8B008B);
    d.put(dˋᐧⁱⁱᐧˑa(), 0xFF556B2F);
    d.put(kʿᵎיˉʿـg(), 0xFFFF8C00);
    d.put(kˆﹳˑˉʼʿs(), 0xFF9932CC);
    d.put(IʾʽﹳʽﹳˈZ(), 0xFF8B0000);
    d.put(oﹳﹳٴʾᐧˋG(), 0xFFE9967A);
    d.put(FᵔﹳﹳיʼᐧF(), 0xFF8FBC8F);
    d.put(Sʾﹶʿˋˉᐧb(), 0xFF483D8B);
    d.put(kיʻٴˋˆᵔW(), 0xFF2F4F4F);
    d.put(fˆʾˑˆʾⁱe(), 0xFF2F4F4F);
    d.put(Yˊʾˋˑʿٴl(), 0xFF00CED1);
    d.put(sᐧٴיˈﾞʼf(), 0xFF9400D3);
    d.put(Zיˊﹳˆʿs(), 0xFFFF1493);
    d.put(RﹳⁱᐧˏـˊO(), 0xFF00BFFF);
    d.put(AᐧʻיⁱʻˉL(), 0xFF696969);
    d.put(BⁱᵎʼˑٴᵢI(), 0xFF696969);
    d.put(Hᵢᵢʻˎﹶᵔw(), 0xFF1E90FF);
    d.put(Iـˎˈˎˎˉa(), 0xFFB22222);
    d.put(FᴵﹶˎˏˆʽU(), 0xFFFFFAF0);
    d.put(VˑﾞﹶˈٴʾB(), 0xFF228B22);
    d.put(sˑˋʿﹶⁱˆO(), 0xFFFF00FF);
    d.put(zᵔᵎʼˈʾﾞf(), 0xFFDCDCDC);
    d.put(Zﾞᵎיٴﹶx(), 0xFFF8F8FF);
    d.put(zᴵˆᐧᵎˏˉb(), 0xFFFFD700);
    d.put(UʼᵎיـˈﹶN(), 0xFFDAA520);
    d.put(lʽʼـיᵎˆf(), 0xFF808080);
    d.put(WˉˑʽˏᵔʼB(), 0xFF008000);
    d.put(jˈˑʽˏʿˊh(), 0xFFADFF2F);
    d.put(kﹶᵔʼˈיˎB(), 0xFF808080);
    d.put(DʽʾˋʾˈˈQ(), 0xFFF0FFF0);
    d.put(UᐧיʼʻˏʾG(), 0xFFFF69B4);
    d.put(eˉʿʻᴵˑʽV(), 0xFFCD5C5C);
    d.put(pˆˏʾᵎˏˎp(), 0xFF4B0082);
    d.put(eⁱˋⁱᵔˈʾA(), 0xFFFFFFF0);
    d.put(bـᵎʽיˏﹳd(), 0xFFF0E68C);
    d.put(aᵔʻˊˉˋﹳM(), 0xFFE6E6FA);
    d.put(dᴵᵢˑʼᐧـf(), 0xFFFFF0F5);
    d.put(Qﾞʽˋˆٴﹳw(), 0xFF7CFC00);
    d.put(Iᵔʽʻʿʼʽu(), 0xFFFFFACD);
    d.put(lˈˉـᴵˑˋg(), 0xFFADD8E6);
    d.put(jʻˈᵢٴʼˈj(), 0xFFF08080);
    d.put(Oᵢﹶᵔʿʿˏv(), 0xFFE0FFFF);
    d.put(Pˆʽᵢˎˊʾu(), 0xFFFAFAD2);
    d.put(fˊᴵـיᵔᵢR(), 0xFFD3D3D3);
    d.put(KٴʽـˈʿᴵR(), 0xFF90EE90);
    d.put(NⁱᴵˏᴵˏT(), 0xFFD3D3D3);
    d.put(OٴᵔˎـˈʼT(), 0xFFFFB6C1);
    d.put(Dᐧˑʾˉٴʿc(), 0xFFFFA07A);
    d.put(Pʾᵢⁱˏﹶﹳs(), 0xFF20B2AA);
    d.put(NˋˆˑᵎיᵎA(), 0xFF87CEFA);
    d.put(qʿﹳᵔⁱᴵʼt(), 0xFF778899);
    d.put(FʿᐧﾞˏʽᐧR(), 0xFF778899);
    d.put(JˏʽʽـˎˆA(), 0xFFB0C4DE);
    d.put(Aᐧʻᐧˎˊʾf(), 0xFFFFFFE0);
    d.put(yˏˋˈʾٴˈF(), 0xFF00FF00);
    d.put(iʻⁱﹶﾞˈʾY(), 0xFF32CD32);
    d.put(lˈʾᵎʿˋˉq(), 0xFFFAF0E6);
    d.put(iˆˏˆᵔˆﹶs(), 0xFFFF00FF);
    d.put(nʼⁱˏـﹳʽF(), 0xFF800000);
    d.put(CʼᵢᵎʻˊᵔO(), 0xFF66CDAA);
    d.put(Mˑˆᵔʾᴵᵔy(), 0xFF0000CD);
    d.put(Xˏʿﹳˋʼʽz(), 0xFFBA55D3);
    d.put(lˑˏᴵיﹳˆT(), 0xFF9370DB);
    d.put(Eـⁱﹳˊʿﹳt(), 0xFF3CB371);
    d.put(JʼᵢˋᐧᵢיP(), 0xFF7B68EE);
    d.put(nיⁱٴˊٴᐧm(), 0xFF00FA9A);
    d.put(sʼᵎˋˋᐧⁱx(), 0xFF48D1CC);
    d.put(bˏᐧיﹶˏˆy(), 0xFFC71585);
    d.put(rᐧٴʾיʽˈh(), 0xFF191970);
    d.put(tⁱᵎᵢᵢˋR(), 0xFFF5FFFA);
    d.put(aﹳˋﹶייˆW(), 0xFFFFE4E1);
    d.put(eᵎﹳٴˎˋᵎZ(), 0xFFFFE4B5);
    d.put(Uⁱˋᵢᵎـˋb(), 0xFFFFDEAD);
    d.put(aˈˆᴵייˎI(), 0xFF000080);
    d.put(RﹶʽˆʼﾞʾR(), 0xFFFDF5E6);
    d.put(NᵎʻʼˋﹶˏC(), 0xFF808000);
    d.put(wᵎˑﹳʻʻh(), 0xFF6B8E23);
    d.put(TˎᐧﹳᐧـʼL(), 0xFFFFA500);
    d.put(Bˈـᵔיﹳⁱf(), 0xFFFF4500);
    d.put(oʻˎʼˑˑˑP(), 0xFFDA70D6);
    d.put(fˑʽﹶˏٴˎz(), 0xFFEEE8AA);
    d.put(bˆʾᴵﾞˆʽm(), 0xFF98FB98);
    d.put(Iᐧᵎיˊᵔⁱu(), 0xFFAFEEEE);
    d.put(FˋיᵔˉᵔʻA(), 0xFFDB7093);
    d.put(CˋˋˋﾞᵔᵎL(), 0xFFFFEFD5);
    d.put(VˊᵔᵔᵎʻᴵE(), 0xFFFFDAB9);
    d.put(tᴵʻᴵʼʼᵔZ(), 0xFFCD853F);
    d.put(hﾞⁱᴵˏˑⁱG(), 0xFFFFC0CB);
    d.put(hˋˎˋˋˑˆF(), 0xFFDDA0DD);
    d.put(Eᵎʿˎיᵔa(), 0xFFB0E0E6);
    d.put(wᐧﹳﹶˉʿـB(), 0xFF800080);
    d.put(tٴⁱᵢᵎᵎᵢH(), 0xFF663399);
    d.put(rʻˉˎʾˉʿc(), 0xFFFF0000);
    d.put(LᐧˆʽﹶᴵʽB(), 0xFFBC8F8F);
    d.put(Zﹳʾˋיـᵔg(), 0xFF4169E1);
    d.put(Lˑﹶʻʾˆᵔy(), 0xFF8B4513);
    d.put(sʿᐧﹳˊᴵˏW(), 0xFFFA8072);
    d.put(aʼٴיʾʼˈP(), 0xFFF4A460);
    d.put(nˉˎˆˈﹶᵔf(), 0xFF2E8B57);
    d.put(yﹶˎʽיᵎʼe(), 0xFFFFF5EE);
    d.put(Aᵎˊⁱʼˏe(), 0xFFA0522D);
    d.put(tﹳˆˋʾˆᵔR(), 0xFFC0C0C0);
    d.put(rˉᵎﹶٴᵢˈK(), 0xFF87CEEB);
    d.put(jיᴵˋˊᴵᐧd(), 0xFF6A5ACD);
    d.put(SᴵﹳʿᵎˎᵔK(), 0xFF708090);
    d.put(qᵔʻˆˆᴵᵎJ(), 0xFF708090);
    d.put(LˎᐧˏﹳˎٴK(), 0xFFFFFAFA);
    d.put(MـˎᵎʿʻٴY(), 0xFF00FF7F);
    d.put(Aˑᵎـʽˑᵎz(), 0xFF4682B4);
    d.put(eˋˑʽˏˎˏF(), 0xFFD2B48C);
    d.put(rᴵʼˈʽⁱٴZ(), 0xFF008080);
    d.put(gˆˏﹶـˆˉS(), 0xFFD8BFD8);
    d.put(eﾞﹳˈʾʻⁱX(), 0xFFFF6347);
    // The only value in the table whose top byte is zero; the whole value is 0, so a lookup that
    // lands here returns a color int with alpha 0.
    d.put(mʽˏיˎⁱʼp(), 0x00000000);
    d.put(oﾞᐧˋˏⁱʾQ(), 0xFF40E0D0);
    d.put(SˋʻᵔﹳʽᵎJ(), 0xFFEE82EE);
    d.put(wᵢˎᴵיᵢQ(), 0xFFF5DEB3);
    d.put(qᵎˋﾞʿـh(), 0xFFFFFFFF);
    d.put(qﾞיʽـʿᵎr(), 0xFFF5F5F5);
    d.put(QˆˊˉᵔˊˊZ(), 0xFFFFFF00);
    // Last put of the block; the table is complete once class initialization finishes, which is
    // before any parse call can run.
    d.put(YʿיᵢˈᵎᵎO(), 0xFF9ACD32);
  }

  /**
   * Parses a HTML-style color string.
   *
   * @param colorString the HTML-style color string.
   * @return the parsed Color.
   * @throws IllegalArgumentException if the {@code colorString} is not a valid color
   *     expression.
   */
  @ColorInt
  public static int a(String colorString) {
    // Delegates with floatAlphaChannel false, so a prefixed expression must match b and carry its
    // alpha as a base-10 integer. For example, an alpha group of 128 becomes alpha 128 unchanged.
    // Hex and table inputs give the same result as the other entry point.
    return a(colorString, false);
  }

  /**
   * Parses a HTML-style color string whose alpha channel is given as a floating point value.
   *
   * @param colorExpression the HTML-style color string.
   * @return the parsed Color.
   * @throws IllegalArgumentException if the {@code colorExpression} is not a valid color
   *     expression.
   */
  @ColorInt
  public static int b(String colorExpression) {
    // Delegates with floatAlphaChannel true, so a prefixed expression must match c. Its alpha
    // group is read as a float and scaled by 255 with truncation: 0.5 gives (int) 127.5 = 127, and
    // 1.0 gives 255. Only the prefixed route reads the flag, so hex and table inputs behave
    // exactly as in the other entry point.
    return a(colorExpression, true);
  }

  /**
   * Shared parser for both public methods. It returns from the first route that accepts the
   * cleaned string and otherwise falls through to the single throw at the end. Routes are tried in
   * a fixed order: a '#' at index 0 takes priority, then the two prefixes in turn, then the table.
   */
  @ColorInt
  private static int a(String colorExpression, boolean floatAlphaChannel) {
    // The emptiness test on the raw argument is passed to a.a before any character is read. The
    // test runs before the substring removal below, so a string made up only of that substring
    // passes it, becomes empty, and then charAt(0) throws StringIndexOutOfBoundsException rather
    // than IllegalArgumentException.
    a.a(!TextUtils.isEmpty(colorExpression));
    // Removes every occurrence of one fixed substring, anywhere in the expression, before routing;
    // the prefix tests, regex matches and table lookup all see the shortened string.
    // String.replace matches literally, not as a regex. The literal passed here uses the same
    // encoded text and key that CʻˈʻﹶˎˈO decrypts.
    colorExpression = colorExpression.replace(StringDecryptor.decrypt("7dfb48511cb757b9a1d3e1ba9190bb89", "679b0bf597267af0"), "");

    // Hex route. Everything after the '#' is parsed as base 16 before the length is checked, so a
    // non-hex character throws NumberFormatException, itself an IllegalArgumentException, and a
    // bare '#' fails the same way on the empty substring. Parsing into a long lets eight digits
    // such as FFFFFFFF exceed int range without error, and the cast keeps the low 32 bits.
    if (colorExpression.charAt(0) == '#') {
      // Parse the hex part
      int color = (int) Long.parseLong(colorExpression.substring(1), 16);
      // The length counts the '#', so 7 means six digits and no alpha: '#00FF00' parses to
      // 0x0000FF00 and the OR gives 0xFF00FF00, fully opaque. Length 9 means eight digits with
      // alpha last, and the rotation moves that low byte to the top: '#FF000080' parses to
      // 0xFF000080, the left shift gives 0x80000000, the right shift gives 0x00FF0000, and the
      // result is 0x80FF0000. The unsigned shift leaves the top byte of its part at zero, so it
      // cannot overwrite the alpha.
      if (colorExpression.length() == 7) {
        // Set the alpha value
        color |= 0xFF000000;
      } else if (colorExpression.length() == 9) {
        // Move the trailing alpha value to the beginning.
        color = (color << 24) | (color >>> 8);
      } else {
        // Only lengths 7 and 9 are accepted; a shorter form such as '#F00' (length 4) parses
        // successfully above but still ends here.
        throw new IllegalArgumentException();
      }
      return color;
    } else if (colorExpression.startsWith(StringDecryptor.decrypt("f9aec95b7f55706526cb666af74b88cc", "679b0bf597267af0"))) {
      // Prefixed route; the prefix tested on the line above uses the same decrypt arguments as
      // cٴˋⁱﹶﾞﾞU. The flag selects c for a float alpha or b for an integer alpha. A string that
      // has the prefix but is rejected by the chosen pattern does not try the other routes and
      // drops to the final throw. Because this prefix is tested before the one that leads to a_4,
      // an expression starting with both is handled only here.
      Matcher matcher = floatAlphaChannel ? c.matcher(colorExpression) : b.matcher(colorExpression);
      if (matcher.matches()) {
        // Color.argb takes alpha first, so group 4 goes first, then groups 1, 2 and 3 become red,
        // green and blue. Each group passes through a.b before it is parsed. Integer.parseInt and
        // Float.parseFloat throw NumberFormatException on text they cannot read, and callers see
        // that as an IllegalArgumentException. Example with float alpha: groups '255', '0', '0'
        // and '0.5' give argb(127, 255, 0, 0), which is 0x7FFF0000.
        return Color.argb(
            floatAlphaChannel
                ? (int) (Float.parseFloat(a.b(matcher.group(4))) * 255)
                : Integer.parseInt(a.b(matcher.group(4)), 10),
            Integer.parseInt(a.b(matcher.group(1)), 10),
            Integer.parseInt(a.b(matcher.group(2)), 10),
            Integer.parseInt(a.b(matcher.group(3)), 10));
      }
    } else if (colorExpression.startsWith(StringDecryptor.decrypt("f57c3a26a3b4946ebaa316ffb5928c00", "679b0bf597267af0"))) {
      // Third route, reached only when the first prefix test failed; its prefix uses the same
      // decrypt arguments as lʾˎـˑᵢʽI. Only a_4 is used and the flag is ignored, so both entry
      // points treat this form alike.
      Matcher matcher = a_4.matcher(colorExpression);
      if (matcher.matches()) {
        // Color.rgb fixes alpha at 0xFF, so groups '0', '128' and '255' give 0xFF0080FF.
        return Color.rgb(
            Integer.parseInt(a.b(matcher.group(1)), 10),
            Integer.parseInt(a.b(matcher.group(2)), 10),
            Integer.parseInt(a.b(matcher.group(3)), 10));
      }
    } else {
      // Fallback route. The string is lowercased with Ascii.toLowerCase, which changes only ASCII
      // letters, and then looked up. So 'ABC' and 'abc' reach the same key, and a key containing
      // an uppercase ASCII letter could never be found. Whitespace is not trimmed; only the
      // substring removed earlier is stripped.
      Integer color = d.get(Ascii.toLowerCase(colorExpression));
      // Map.get returns null for an unknown key. The check has to come before the return, because
      // unboxing null would throw NullPointerException instead of falling through to the
      // IllegalArgumentException below.
      if (color != null) {
        return color;
      }
    }

    // Single failure exit, both for a prefixed string its pattern rejects and for a table miss. It
    // carries no message, so callers cannot tell which route failed.
    throw new IllegalArgumentException();
  }

  /**
   * Like every accessor below, it runs decrypt again on each call and keeps no cache of its own.
   * The static block calls it once and stores 0xFF4682B4 under the result.
   */
  public static String Aˑᵎـʽˑᵎz() {
    String encoded = "4e34654a3940a3b35e062ca9ef560eb8";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  /**
   * Supplies the key for 0xFF696969; BⁱᵎʼˑٴᵢI supplies another key stored with that same value on
   * the next put.
   */
  public static String AᐧʻיⁱʻˉL() {
    String encoded = "45bbf4518eee9c17d168e1f6b4ed4edf";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String Aᐧʻᐧˎˊʾf() {
    String encoded = "42851d169ba868df089161a8cfdbe33a";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String Aᵎˊⁱʼˏe() {
    String encoded = "b2d96456af53f8b3d9c7f79dae6fbb73";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String Bˈـᵔיﹳⁱf() {
    String encoded = "27dd7e7e2f40e2e75ccf728df7b70a50";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String BˑـיﹶᵔˎQ() {
    String encoded = "af09266475ee0130697bd3f6e0177aa6";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String BⁱᵎʼˑٴᵢI() {
    String encoded = "4cac2024ae38ba98fcb67fd960f88017";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  /**
   * Passes decrypt the same arguments as the replace call in the parser, which repeats the literal
   * instead of calling this method.
   */
  public static String CʻˈʻﹶˎˈO() {
    String encoded = "7dfb48511cb757b9a1d3e1ba9190bb89";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String CʼᵢᵎʻˊᵔO() {
    String encoded = "e53b015b26bad40b33162c6af857bf7b0bdb9002d2ffbf9a3b9341f703d18319";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String CˋˋˋﾞᵔᵎL() {
    String encoded = "a53571de9fc1205321b43d582ba2fac8";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String DʽʾˋʾˈˈQ() {
    String encoded = "27b4dde5ab5705cf59612cb5d5bda50f";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String DٴﹶʾˉˉˋG() {
    String encoded = "ce3b4b35c58eff5d02dce407e38f3124";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String Dᐧˑʾˉٴʿc() {
    String encoded = "3ba1e6104edf381780bcde15218539c2";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String Eـⁱﹳˊʿﹳt() {
    String encoded = "1a5810f1131c9189f97b36ff9f30e05e";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String Eᵎʿˎיᵔa() {
    String encoded = "3da00fa9760425c79c942eec174abecf";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String EᵢᵔᴵˑʽʾO() {
    String encoded = "590b3e2497f2f439381916174fe90b79";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  /**
   * Its value 0xFF778899 is also stored under the key from qʿﹳᵔⁱᴵʼt, put just before it.
   */
  public static String FʿᐧﾞˏʽᐧR() {
    String encoded = "de058f8db6ab287c18f54132eb468f8c";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String FˆˉˎᵢˎˏP() {
    String encoded = "14e24ec893e6b1e9e088da45ff815bee";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String FˋיᵔˉᵔʻA() {
    String encoded = "ad3e26f4ab69501545f513455297e791";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String FᴵﹶˎˏˆʽU() {
    String encoded = "a25042b08ca1d5ffaed0e83e11e018be";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String FᵔﹳﹳיʼᐧF() {
    String encoded = "4edfed3c4e654e770d7a0d9e6a2a118b";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String Hᵢᵢʻˎﹶᵔw() {
    String encoded = "4165bd7d6db859aab538ea50adb7a6ee";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String IʾʽﹳʽﹳˈZ() {
    String encoded = "df81fc7e802ee139f6310ad399d8399c";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String Iـˎˈˎˎˉa() {
    String encoded = "b1de18a9a63b1ea8f37afe2523924b64";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String Iᐧᵎיˊᵔⁱu() {
    String encoded = "6311c96979e0e140052e7c54969b2f32";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String Iᵔʽʻʿʼʽu() {
    String encoded = "89aecc9777472d96d82d8cbf4a2815f0";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  /**
   * The value 0xFFA9A9A9 stored under this key is also stored under the key from iˊˊᵢˋᐧʾk, two
   * puts later.
   */
  public static String Iᵔיﹳˑٴˈg() {
    String encoded = "cbe2db4122ac498ea735bbdc0275715f";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String IᵢˏˋﹶʾˈV() {
    String encoded = "24f844ceebdd0cb942d549f539294d28";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String JʼᵢˋᐧᵢיP() {
    String encoded = "5537e784a3593de3d5f3a71c9f2da81c";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String JˏʽʽـˎˆA() {
    String encoded = "bbdaa960e4d0a86cfc725208616f13b1";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  /**
   * Key for the first put in the static block, stored with 0xFFF0F8FF.
   */
  public static String Kˉᵢˈᵔיـe() {
    String encoded = "a3cd70d5cdce4e001e614714bb42ebac";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String KٴʽـˈʿᴵR() {
    String encoded = "09b3a7b5e8a69b8ba51af72f33be7ba6";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String KⁱᴵˏʾʾᵎG() {
    String encoded = "bbf4b50bd09fc1e4ba6582587b3ed12e";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String LˊᵔٴˊᵔK() {
    String encoded = "019e8211340a5fd7f8fc70fd5d6318b9";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String LˎᐧˏﹳˎٴK() {
    String encoded = "514cc9453f8b6f7529ac4da132dbf502";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String Lˑﹶʻʾˆᵔy() {
    String encoded = "902040dd8e0b4cade1891b9b421d67dd";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String LᐧˆʽﹶᴵʽB() {
    String encoded = "6f1c8bd33df1890c203824283ec5f79c";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String Mˑˆᵔʾᴵᵔy() {
    String encoded = "528bff7ff204872017e090787c5140f6";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String MـˎᵎʿʻٴY() {
    String encoded = "676b37da8d12c43bd28f260c5e9efddf";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  /**
   * Passes decrypt the same arguments as the initializer of a_4, the pattern for the third parse
   * route.
   */
  public static String Nˉʼʿᵢᵎᐧk() {
    String encoded = "f746f085f2ba5f59690eba51505d40002b32b592f9bad334e4a1c54f5d6615af65091faa3d03f2fdb5ab6a9786e26d08";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String NˋˆˑᵎיᵎA() {
    String encoded = "874c68cf847b0786a62e64d47e01f686";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String NᵎʻʼˋﹶˏC() {
    String encoded = "e96c00c01334517227ae2691bb280f59";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String NⁱᴵˏᴵˏT() {
    String encoded = "0551488171c37204174aa965b7929556";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String OٴᵔˎـˈʼT() {
    String encoded = "ffde569eeb7ee1040fb91b8ba77d11be";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String Oᵢﹶᵔʿʿˏv() {
    String encoded = "2ed07d80b511c131fe53f2989a2d2cc7";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  /**
   * Passes decrypt the same arguments as the initializer of b, the integer-alpha pattern.
   */
  public static String Oⁱᵢˊـﹳⁱp() {
    String encoded = "f2b4d930f69b4a7698d27763640822f4b7ccfa7144293b0ab6988bb10f75b091928c37ed4ba06f8ae4a4804cc6c0b042237e649f28e8af7ea751f6acf507fd27";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String Oﹳﾞˎˋʼﹳa() {
    String encoded = "0d85e4ee93c19684690610daa6c50ab9";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String PʽᵎﹳˊˆᵔL() {
    String encoded = "42ccc75c18fe6899522cc444acd66cc4";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String Pʾᵢⁱˏﹶﹳs() {
    String encoded = "9b0810738090d54935c45b5f65e234d0";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String Pˆʽᵢˎˊʾu() {
    String encoded = "636890a940d037154366a2e5eea2d8dbb0c97b1633305051fb1534a65c9020b2";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String PˉʼˊיˆﹶF() {
    String encoded = "6722ec2c74aff8528cba3c34e7380020";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String QˆˊˉᵔˊˊZ() {
    String encoded = "91d48f29b6bfb49d7e9676076b759bd1";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String Qﾞʽˋˆٴﹳw() {
    String encoded = "d3bf7d29152619d878359f8ab9a1eaf0";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String RﹳⁱᐧˏـˊO() {
    String encoded = "e9ecec411cec39d7d4c4e40e25192714";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String RﹶʽˆʼﾞʾR() {
    String encoded = "97e92b01185de58119ff3b7fa36cf959";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String Sʾﹶʿˋˉᐧb() {
    String encoded = "ea65d691440d71072e5848e494a88cf9";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String SˋʻᵔﹳʽᵎJ() {
    String encoded = "ac23ad0ce74faa6cd15b076ec93af040";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  /**
   * Shares the value 0xFF708090 with the key from qᵔʻˆˆᴵᵎJ, put on the next line of the static
   * block.
   */
  public static String SᴵﹳʿᵎˎᵔK() {
    String encoded = "5dbea9686a896992778120242129c173";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String Tʼʿˉʽﹳʼp() {
    String encoded = "cfe6637f00487634197d436ac40c9c19";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String TˎᐧﹳᐧـʼL() {
    String encoded = "fb9bb5098805a277356f3d15142a494a";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String UʼᵎיـˈﹶN() {
    String encoded = "19119729e0c1ee446211b4eeb5549c96";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String UᐧיʼʻˏʾG() {
    String encoded = "cfa3150080706823a889fd97067f2fbf";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String Uⁱˋᵢᵎـˋb() {
    String encoded = "51aadd1de0b533ca50cfb91e8b75dff9";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String VˊᵔᵔᵎʻᴵE() {
    String encoded = "6d8bf3d424927511452a762ad1a91a6c";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String VˑﾞﹶˈٴʾB() {
    String encoded = "72202750597b8882a75bf5aac9b70480";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String WˉˑʽˏᵔʼB() {
    String encoded = "9e766a1c1a59cd6eeb84b012a938d548";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String Xˏʿﹳˋʼʽz() {
    String encoded = "8e80d7ceeae41e21779af1a1e4ab3e0b";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String XﾞᵔʼʿﾞᵢZ() {
    String encoded = "d6e1da691ba4b99d65917d8c14719a3d";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String YʿיᵢˈᵎᵎO() {
    String encoded = "b8083d6508a7d3b267a212862ef007b1";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String Yˊʾˋˑʿٴl() {
    String encoded = "d1b7c834e72b51f05c9b2f14e022cbbb";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String Zיˊﹳˆʿs() {
    String encoded = "8b34951afda018801da7c996f2c61623";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String Zﹳʾˋיـᵔg() {
    String encoded = "ea33ca28e5db3c6834b2802bc98df9e2";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String Zﾞᵎיٴﹶx() {
    String encoded = "3d54a28684b743f7ae8a2e30a13be0b9";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String aʼٴיʾʼˈP() {
    String encoded = "f6394c979beab7d1a19dedb63dcb9ad5";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String aˈˆᴵייˎI() {
    String encoded = "45b977472107951ac843ac765b296c58";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String aᵎʻᐧﾞˏʾl() {
    String encoded = "dc919076c749103813cb9fa8f5a6ef5a";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String aᵔʻˊˉˋﹳM() {
    String encoded = "40fec9bd0215f5296cda24b6c83d2c83";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String aﹳˋﹶייˆW() {
    String encoded = "c7082485943488784cb457fe7d22b690";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String bˆʾᴵﾞˆʽm() {
    String encoded = "bfd6ed96e27f831f57eb01a6af339a45";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String bˎᵢʾᵎˉﾞX() {
    String encoded = "f55161f73c4fb95b983cd135cc6ffee8";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String bˏᐧיﹶˏˆy() {
    String encoded = "f577f55f1163a17517b5fb95a40c302c";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String bـᵎʽיˏﹳd() {
    String encoded = "cfe9e93354433bc74404400ab472046e";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  /**
   * Passes decrypt the same arguments as the first prefix test in the parser, the one that leads
   * to b or c.
   */
  public static String cٴˋⁱﹶﾞﾞU() {
    String encoded = "f9aec95b7f55706526cb666af74b88cc";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String dˋᐧⁱⁱᐧˑa() {
    String encoded = "a7bf06a29e6f1bf98f3c092f7c604862";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  /**
   * Passes decrypt the same arguments as the initializer of c, the float-alpha pattern.
   */
  public static String dᴵˉˑˏᵔᐧJ() {
    String encoded = "f2b4d930f69b4a7698d27763640822f4b7ccfa7144293b0ab6988bb10f75b091ddca513589c242f284cfd6eefe7b2549697262cb26ba5f22b6c84e4cb480b4f3";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String dᴵᵢˑʼᐧـf() {
    String encoded = "4023054514c1394aa15605f5c9168e34";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String dﹶˎʾˊٴˈz() {
    String encoded = "daede2bf06f1eeaca7c7d5c82cb4180c";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String eʼˋᵎᵢᵢﾞy() {
    String encoded = "aadc8d434d3813a327c5e8c280c8666f";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String eˉʿʻᴵˑʽV() {
    String encoded = "9c8950049942c92924bb4b265cd4c411";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String eˋˑʽˏˎˏF() {
    String encoded = "cf8f8eb7eb24a7baf62a3e5399ea885d";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String eᴵˈـᴵﹶˈK() {
    String encoded = "dd3ca6d11afff76593334ba44355e234";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String eᵎﹳٴˎˋᵎZ() {
    String encoded = "c0b417bbf548ebebcbc66010113f363f";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String eⁱˋⁱᵔˈʾA() {
    String encoded = "1053165a1b0ba8824e9f4afaf0f17dd8";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String eﾞﹳˈʾʻⁱX() {
    String encoded = "88e42ddd3bc21894c813f342adbe50f4";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String fˆʾˑˆʾⁱe() {
    String encoded = "ea51bc5cd315ec2b3236e54a7e9d1858";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  /**
   * Shares the value 0xFFD3D3D3 with the key from NⁱᴵˏᴵˏT, put two lines later.
   */
  public static String fˊᴵـיᵔᵢR() {
    String encoded = "54d6e6769f2edd0b77e72733d3fda6bc";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String fˑʻᵎיﹳﹶI() {
    String encoded = "f0a6d34c9befdf7df775a0b9a087161f";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String fˑʽﹶˏٴˎz() {
    String encoded = "ef1f3f3a013a2f9e88bfd9e1c1ba0dda";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String gˆˏﹶـˆˉS() {
    String encoded = "252e68917fa9895cdaad1e4074df9684";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String hˋˎˋˋˑˆF() {
    String encoded = "6b11a0260d3c64cdc8e7ee47e6d0796c";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String hᐧٴᵔˊﹳʿy() {
    String encoded = "266889810ed756c6b99c1539e1bf6b7f";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String hﾞⁱᴵˏˑⁱG() {
    String encoded = "e127e59e90d94af30224b5000016db9a";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String iʻⁱﹶﾞˈʾY() {
    String encoded = "f301aa66b42c20e4e4f552dce2e14679";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  /**
   * Stored with 0xFFFF00FF, the same value stored earlier in the block under the key from
   * sˑˋʿﹶⁱˆO.
   */
  public static String iˆˏˆᵔˆﹶs() {
    String encoded = "25a9cdc17ce338a2f17822c751378074";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String iˊˊᵢˋᐧʾk() {
    String encoded = "0c014edec6d9dfc64f56e32bb9b505ee";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String jʻˈᵢٴʼˈj() {
    String encoded = "45df08b61834baf0c99ea4a40209cc78";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String jˈˑʽˏʿˊh() {
    String encoded = "f9d07da9e47f28e78e1b6250d9c79e70";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String jיᴵˋˊᴵᐧd() {
    String encoded = "695d8951b6ac1307bc9709a0e05bd93d";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String kʿᵎיˉʿـg() {
    String encoded = "7fc0b67169f323b0e036789814f3d3d7";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String kˆﹳˑˉʼʿs() {
    String encoded = "6809e81714ade9cccde8865f9a291aae";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  /**
   * Shares the value 0xFF2F4F4F with the key from fˆʾˑˆʾⁱe, put on the following line.
   */
  public static String kיʻٴˋˆᵔW() {
    String encoded = "4379df990470d316043eafa560cfbcf5";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String kﹶᵔʼˈיˎB() {
    String encoded = "10f0ec09ff16381a9903c3bdc0fbe4cb";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  /**
   * Shares the value 0xFF808080 with the key from kﹶᵔʼˈיˎB, put three lines later.
   */
  public static String lʽʼـיᵎˆf() {
    String encoded = "77aa95dede3bd2d026604e8cdc84d125";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  /**
   * Passes decrypt the same arguments as the second prefix test in the parser, the one that leads
   * to a_4.
   */
  public static String lʾˎـˑᵢʽI() {
    String encoded = "f57c3a26a3b4946ebaa316ffb5928c00";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String lˈʾᵎʿˋˉq() {
    String encoded = "ced8c0090acf9d06f0919bd3c5c2c7d2";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String lˈˉـᴵˑˋg() {
    String encoded = "a9b88c4e847f7383a6555f0adb913d97";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String lˑˏᴵיﹳˆT() {
    String encoded = "c8f7092d3c8775dd1c9511bb16a436c5";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String lᴵʼʽﹳʻʾH() {
    String encoded = "3bd5b7f88bc4ac3ec3ff43d8c4adc9bf";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  /**
   * Key for the zero value, the only table entry whose alpha byte is 0.
   */
  public static String mʽˏיˎⁱʼp() {
    String encoded = "4ced7dd058f8db3fb39af32cbd77725f";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String nʼⁱˏـﹳʽF() {
    String encoded = "f0725eecf535d802a0e62b273a1c4514";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String nˉˎˆˈﹶᵔf() {
    String encoded = "38dae55829bb6f0832a765ba3fc89868";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String nיⁱٴˊٴᐧm() {
    String encoded = "bef7af94e445e932e203cdc1c48000c0e44eb2f2110556ff3ca156ba97d2ce76";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String nᵔˉʻᐧᵢʾk() {
    String encoded = "140d51febd50ed59defe3a56d4184398";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String oʻˎʼˑˑˑP() {
    String encoded = "d4bf9a3ef0cd68f462bec33e37411ce3";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String oﹳﹳٴʾᐧˋG() {
    String encoded = "6b4a0ad73720fc265847049487baaa47";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String oﾞᐧˋˏⁱʾQ() {
    String encoded = "43446fb5fae3dbcd8793d202a6cf8a0a";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String pˆˏʾᵎˏˎp() {
    String encoded = "009a44a47939bc0090cc6783cb708eef";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String qʿﹳᵔⁱᴵʼt() {
    String encoded = "6256b9ff2fc8f745174501c0435c1f32";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  /**
   * Key for 0xFFFFFFFF, the entry with every byte set.
   */
  public static String qᵎˋﾞʿـh() {
    String encoded = "6a91e35bbabcba398995d024b2cc51ee";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String qᵔʻˆˆᴵᵎJ() {
    String encoded = "1123d0063dc1d55461505445fc094c98";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String qﾞיʽـʿᵎr() {
    String encoded = "0dd1fe32860c62ce7791a6e7ef0275ad";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String rʻˉˎʾˉʿc() {
    String encoded = "03c209e3ee28c321d43b50aa8fa532d7";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  /**
   * Stored with 0xFF00FFFF, the same value as the key from bˎᵢʾᵎˉﾞX.
   */
  public static String rˉᵎﹳʽˏˋq() {
    String encoded = "c9f266ec7721f54705e480693c8a2bc8";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String rˉᵎﹶٴᵢˈK() {
    String encoded = "44150fbd89262ed20fa8d45c16e5a2f0";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String rˊᐧˉﹳⁱᴵu() {
    String encoded = "1ed51eff78fe1abca8d817f6daf58632";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String rᐧٴʾיʽˈh() {
    String encoded = "55fa5b43aab76ac4b9de417a07784a5b";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String rᴵʼˈʽⁱٴZ() {
    String encoded = "c26648d20ff56b19a3453f8344327245";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String sʼᵎˋˋᐧⁱx() {
    String encoded = "67e72b80b8a2e1f2e1858b2416aba100";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String sʿᐧﹳˊᴵˏW() {
    String encoded = "0bab9def0c1222f75f3b41a19a6d68ed";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String sˉיⁱﹶٴʾz() {
    String encoded = "657b8fd662d6ed19bad890872328e9b5";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String sˑˋʿﹶⁱˆO() {
    String encoded = "e673a121ddfdb2097c42ec4c57327409";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String sᐧٴיˈﾞʼf() {
    String encoded = "994cc962950364de0569a128df92a692";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String tٴⁱᵢᵎᵎᵢH() {
    String encoded = "eb706f840bc2f18ea3b8d24e23c7d93a";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String tᴵʻᴵʼʼᵔZ() {
    String encoded = "c634179c70372fbbdbfa566d550fc26f";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String tⁱᵎᵢᵢˋR() {
    String encoded = "b4ffecff226430ac34472883279927d1";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String tﹳˆˋʾˆᵔR() {
    String encoded = "12764972fdeb9a00147e9b450141eb2d";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  /**
   * Key for 0xFF000000: opaque, with all three color bytes zero.
   */
  public static String uˎˎʼʽʾʻj() {
    String encoded = "d2b593995a6c37bb43312242058d3373";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String wᐧﹳﹶˉʿـB() {
    String encoded = "7860af91bc9c9261d6f074728af9ff42";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String wᵎˑﹳʻʻh() {
    String encoded = "37b556447453801d747646cdcf3e3a0a";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String wᵢʾˋـᵎـW() {
    String encoded = "0caef69e0fd14eee6db3e7dc07f6ef55";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String wᵢˎᴵיᵢQ() {
    String encoded = "8dd846533a3aaf4915d0f1a9bda877fb";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String yˏˋˈʾٴˈF() {
    String encoded = "dee0e53a6a2eb78d452e9d10e0d885bd";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String yﹶˎʽיᵎʼe() {
    String encoded = "657d70e58596a70199825548fb674d6c";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  public static String zᴵˆᐧᵎˏˉb() {
    String encoded = "b541476b026a25c2c041361117f63cf7";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }

  /**
   * Stored with 0xFFDCDCDC. A new table entry needs both an accessor like these and a put in the
   * static block, because the map is filled nowhere else.
   */
  public static String zᵔᵎʼˈʾﾞf() {
    String encoded = "89a9fbe8c4a407292fe9a34b49ff6d4d";
    String key = "679b0bf597267af0";
    return StringDecryptor.decrypt(encoded, key);
  }
}
