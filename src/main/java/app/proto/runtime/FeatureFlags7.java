/*
 * Holds three boolean flags that are built once, in the static initializer, under one shared URI,
 * and answers FlagSnapshot2 queries from them. isSet always returns true, isOverridden reads the
 * second flag and isDefault reads the third; the first flag is exposed only as a public field. The
 * flag names and the URI name come from StringDecryptor when the class loads.
 */
package app.proto.runtime;

import android.net.Uri;

import obfuscation.runtime.strings.StringDecryptor;

public final class FeatureFlags7 implements FlagSnapshot2{
  public static final Flag enableFeatureA;
  public static final Flag enableFeatureB;
  public static final Flag enableFeatureC; 
  
  static {
    // All three flags come from one builder copy that has skipGservices and readOnly set, and each
    // defaults to true.
    Uri uri1 = UriCache.getUri(getFlagUriName());
    // A new FlagBuilder always has an empty prefix, so withoutGservices does not throw
    // IllegalStateException here.
    FlagBuilder flagBuilder = (new FlagBuilder(uri1)).withoutGservices().copy();
    
    enableFeatureA = flagBuilder.booleanFlag(getFlagNameA(), true);
    enableFeatureB = flagBuilder.booleanFlag(getFlagNameB(), true );
    enableFeatureC = flagBuilder.booleanFlag(getFlagNameC(), true);
  }
 

  @Override
  public final boolean isSet() {
    return true;
  }

  @Override
  public final boolean isOverridden() {
    // getValue returns an Object; the cast unboxes it, so a null value would throw
    // NullPointerException.
    return (Boolean)enableFeatureB.getValue();
  }

  @Override
  public final boolean isDefault() {
    return (Boolean)enableFeatureC.getValue();
  }

  public static String getFlagNameA() {
    return StringDecryptor.decrypt("4701c2c38a7fce2de209b0df980dd8264dfb7aa0239e2bd9778b15c75dd5d3429a593d57ae2730601fd454ab4bce8f57", "d4880e12d4d10647");
  }

  public static String getFlagNameC() {
    return StringDecryptor.decrypt("e1c71f4de3932fafb79d2f7b71460749504d468d0218985a5e2ab73398295cf54e583814b59e4f7d3f0296e88d8209b0", "d4880e12d4d10647");
  }

  public static String getFlagNameB() {
    return StringDecryptor.decrypt("e1c71f4de3932fafb79d2f7b71460749368cde730c758f33f72980d884cde772418d477a4c601a4ae092030177460571", "d4880e12d4d10647");
  }

  public static String getFlagUriName() {
    return StringDecryptor.decrypt("243173c4e08743c97c98dc31814eab362de835542cc86dbec975a13b3fd9e3722e0bb191fe1ab31417622110fdb421bd", "d4880e12d4d10647");
  }
}
