/*
 * Builds one tracker from an XML node and decides when it is due to fire. The static parse method
 * reads the node's value and attributes. It picks a percent threshold from the type attribute,
 * then lets an optional threshold attribute override it with either a percentage or a time.
 * Callers then ask isExpired with the current time and progress. The string getters each return a
 * StringDecryptor.decrypt result, and parse and toString call them for attribute keys, type names,
 * labels and messages.
 */
package com.applovin.impl.c;

import com.applovin.impl.sdk.utils.CollectionUtils;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.impl.sdk.utils.XmlNode;
import com.applovin.impl.sdk.y;

import java.util.List;
import java.util.concurrent.TimeUnit;

import obfuscation.runtime.strings.StringDecryptor;

public class VastTracker
{
    private String type;
    private String name;
    private String text;
    /**
     * Time threshold in seconds; -1 means none. Parse never sets this and percent together: the
     * time branch resets percent to -1, and the percent branch leaves this at -1.
     */
    private long durationSeconds = -1L;
    /**
     * Percent threshold checked by isExpired; -1 means none.
     */
    private int    percent         = -1;

    /**
     * Returns null when the node's value is rejected by isValidString or when any exception is
     * thrown while parsing. Exceptions are logged and passed to sdk.ag(), not rethrown.
     */
    public static VastTracker parse(final XmlNode response, com.applovin.impl.c.AdResponseContext adResponse, final com.applovin.impl.sdk.o sdk)
    {
        final String separator = getSeparator();
        final String logTag = getLogTag();

        //
        // Input validation
        //

        if ( response == null )
        {
            // These checks run before the try block, so a null node or sdk reaches the caller as
            // an exception instead of becoming a null result.
            throw new IllegalArgumentException( getNullNodeMessage() );
        }

        if ( sdk == null )
        {
            throw new IllegalArgumentException( getNullSdkMessage() );
        }

        //
        // Parse
        //

        try
        {
            // The value from c() is the tracker's required text; without it no tracker is built.
            final String text = response.c();
            if ( StringUtils.isValidString( text ) )
            {
                final VastTracker parsed = new VastTracker();

                parsed.text = text;
                parsed.name = (String) response.b().get( getNameKey() );
                parsed.type = (String) response.b().get( getTypeKey() );

                // Default threshold from the type name; the threshold attribute below may replace
                // it.
                parsed.percent = percentFor( parsed.getType(), adResponse );

                final String thresholdValue = (String) response.b().get( getThresholdKey() );
                if ( StringUtils.isValidString( thresholdValue ) )
                {
                    final String trimmedThreshold = thresholdValue.trim();
                    // The percentage check runs before the time check, so a value containing both
                    // the marker and the separator is read as a percentage.
                    if ( trimmedThreshold.contains( getPercentMarker() ) )
                    {
                        // Percentage value: drop the trailing marker character
                        String percentString = trimmedThreshold.substring( 0, trimmedThreshold.length() - 1 );
                        parsed.percent = StringUtils.parseInt( percentString );
                    }
                    else if ( trimmedThreshold.contains( separator ) )
                    {
                        // Split into time components
                        final List<String> components = CollectionUtils.explode( trimmedThreshold, separator );

                        // Components are weighted from the end, so "01", "02", "03" gives 1 h + 2
                        // min + 3 s: 3600 + 120 + 3 = 3723 seconds.
                        final int componentCount = components.size();
                        if ( componentCount > 0 )
                        {
                            long totalDurationSeconds = 0L;

                            // Components before the third-to-last match no branch and add 0, and
                            // non-numeric components are skipped, so they add nothing either.
                            for ( int i = componentCount - 1; i >= 0; i-- )
                            {
                                final String numeralString = components.get( i );
                                long duration = 0;

                                if ( StringUtils.isNumeric( numeralString ) )
                                {
                                    final int wholeTimeValue = Integer.parseInt( numeralString );

                                    if ( i == componentCount - 1 )
                                    {
                                        // The last value is in seconds
                                        duration = wholeTimeValue;
                                    }
                                    else if ( i == componentCount - 2 )
                                    {
                                        // Second to last value is minutes
                                        duration = TimeUnit.MINUTES.toSeconds( wholeTimeValue );
                                    }
                                    else if ( i == componentCount - 3 )
                                    {
                                        // Third to last value is hours
                                        duration = TimeUnit.HOURS.toSeconds( wholeTimeValue );
                                    }

                                    totalDurationSeconds += duration;
                                }
                            }

                            parsed.durationSeconds = totalDurationSeconds;
                            // A time threshold replaces any percent taken from the type, so
                            // isExpired tests only the time.
                            parsed.percent = -1;
                        }
                    }
                }

                return parsed;
            }
            else if ( y.a() )
            {
                sdk.F().e( logTag, getInvalidTextMessage() );
            }
        }
        catch ( Throwable th )
        {
            if ( y.a() )
            {
                sdk.F().b( logTag, getParseErrorMessage(), th );
            }

            // Reported even when y.a() is false, unlike the log calls, which only run when it is
            // true.
            sdk.ag().a( logTag, th );
        }

        return null;
    }

    public String getText()
    {
        return text;
    }

    @Override
    public boolean equals(final Object o)
    {
        if ( this == o ) return true;
        if ( ! ( o instanceof VastTracker ) ) return false;

        final VastTracker that = ( VastTracker ) o;

        if ( durationSeconds != that.durationSeconds ) return false;
        if ( percent != that.percent ) return false;
        if ( name != null ? ! name.equals( that.name ) : that.name != null ) return false;
        if ( type != null ? ! type.equals( that.type ) : that.type != null ) return false;

        // text is dereferenced without a null check; parse, the only creator, sets it only after
        // isValidString accepts it.
        return text.equals( that.text );

    }

    @Override
    public int hashCode()
    {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + ( type != null ? type.hashCode() : 0 );
        result = 31 * result + text.hashCode();
        // Folds the long into an int by XOR-ing its upper and lower 32 bits, the same way
        // Long.hashCode does. Every field compared in equals also feeds the hash, so equal
        // trackers hash alike.
        result = 31 * result + ( int ) ( durationSeconds ^ ( durationSeconds >>> 32 ) );
        result = 31 * result + percent;
        return result;
    }

    @Override
    public String toString()
    {
        return getToStringPrefix()
                + name + "\'"
                + getTypeLabel() + type + "\'"
                + getTextLabel() + text + "\'"
                + getDurationLabel() + durationSeconds
                + getPercentLabel() + percent + '}';
    }

    // Maps a known type to its percent threshold, or -1 if none matches
    static private int percentFor(String type, com.applovin.impl.c.AdResponseContext adResponse)
    {
        // Matching ignores case. A null type matches nothing, because equalsIgnoreCase(null) is
        // false, so the result is -1.
        if ( getZeroKey().equalsIgnoreCase( type ) )
        {
            return 0;
        }
        else if ( getTwentyFiveKey().equalsIgnoreCase( type ) )
        {
            return 25;
        }
        else if ( getFiftyKey().equalsIgnoreCase( type ) )
        {
            return 50;
        }
        else if ( getSeventyFiveKey().equalsIgnoreCase( type ) )
        {
            return 75;
        }
        else if ( getNinetyFiveKey().equalsIgnoreCase( type ) )
        {
            // Uses the ad's completion percent when a response is given, with 95 only as the fallback.
            return adResponse != null ? adResponse.getCompletionPercent() : 95;
        }
        return -1;
    }

    public String getType()
    {
        return type;
    }

    /**
     * now is compared directly with a count of seconds, and the second argument with a percent.
     * With durationSeconds 3723, a now of 3723 or more expires. With percent 25, a second argument
     * of 30 expires. A -1 threshold is skipped by its ">= 0" guard, so a tracker with neither
     * threshold never expires.
     */
    public boolean isExpired(long now, int oddsOfErrorTenFlipped)
    {
        final boolean hasExpirationTime = durationSeconds >= 0;
        final boolean expiredWithDuration = now >= durationSeconds;
        final boolean hasPercentThreshold = percent >= 0;
        final boolean reachedPercent = oddsOfErrorTenFlipped >= percent;

        return ( hasExpirationTime && expiredWithDuration )
                || ( hasPercentThreshold && reachedPercent );
    }

    /**
     * Each getter calls decrypt again on every call; nothing is cached.
     */
    public static String getTextLabel()                         { return StringDecryptor.decrypt("73f66791abfe513a9c5e51408f11193b", "12f4147ca75a53e8"); }

    public static String getInvalidTextMessage()                { return StringDecryptor.decrypt("0bdee5ca129ef76994d554d9465c2e64ce11525736d4679ff934d9594cd56a4cf260015b64eb5b83c749091446bc0451", "12f4147ca75a53e8"); }

    public static String getNullNodeMessage()                   { return StringDecryptor.decrypt("69b6da64682c664f476ef85274f97b2404a033db15b5e28b27a257f54fcd4c54", "12f4147ca75a53e8"); }

    public static String getSeventyFiveKey()                    { return StringDecryptor.decrypt("33a22582400cf937c324fc52331c0b42", "12f4147ca75a53e8"); }

    public static String getLogTag()                            { return StringDecryptor.decrypt("1808256aa4eaf8e777895c1a0b1de6fe", "12f4147ca75a53e8"); }

    public static String getDurationLabel()                     { return StringDecryptor.decrypt("a3bf736c3e7fa3065a1802307cf76ed9cbb04134c96d1fbf23d292cfa56b9327", "12f4147ca75a53e8"); }

    public static String getParseErrorMessage()                 { return StringDecryptor.decrypt("ca396cab09e2381bd93a0f6d90fcea94aceb23c165bdb9ebf136f555977ed435b65144c2bfbf0e14dc5e05fb0190c121", "12f4147ca75a53e8"); }

    public static String getThresholdKey()                      { return StringDecryptor.decrypt("ae694c922c9c2cdc6901c4c6a2352ab6", "12f4147ca75a53e8"); }

    public static String getTwentyFiveKey()                     { return StringDecryptor.decrypt("f8c9a70cfaae8427fdcba919f0e12093", "12f4147ca75a53e8"); }

    public static String getNullSdkMessage()                    { return StringDecryptor.decrypt("b9ea184a9a3ac9fb7a5c361763f0a05e8889aa1d4e310054f81e8f5242df386f", "12f4147ca75a53e8"); }

    public static String getPercentMarker()                     { return StringDecryptor.decrypt("25ca80fe1d17a52972cc7ba80efde32e", "12f4147ca75a53e8"); }

    public static String getNameKey()                           { return StringDecryptor.decrypt("8029535ec46c1091edde49364609d370", "12f4147ca75a53e8"); }

    public static String getNinetyFiveKey()                     { return StringDecryptor.decrypt("7e1d918c3ddce3b5f3a5aec3c43790be", "12f4147ca75a53e8"); }

    public static String getTypeKey()                           { return StringDecryptor.decrypt("eee8635493647e4e7cd2a94c3ba1e8c1", "12f4147ca75a53e8"); }

    public static String getZeroKey()                           { return StringDecryptor.decrypt("849bfe432520e90da00d7a07715a519b", "12f4147ca75a53e8"); }

    public static String getSeparator()                         { return StringDecryptor.decrypt("4f7e047bb78141bd3ecc1dd0a3f76bd8", "12f4147ca75a53e8"); }

    public static String getToStringPrefix()                    { return StringDecryptor.decrypt("91adaf5fd9913c449348a9954b92628753ce71e96a952f19852b6ed9078ff7f0", "12f4147ca75a53e8"); }

    public static String getTypeLabel()                         { return StringDecryptor.decrypt("fa492192289a35ac16ebad2cc62002ff", "12f4147ca75a53e8"); }

    public static String getFiftyKey()                          { return StringDecryptor.decrypt("870105000e3a7620a85da5dbbd9fe3de", "12f4147ca75a53e8"); }

    public static String getPercentLabel()                      { return StringDecryptor.decrypt("4c168939699b9cf0403a68cd32e83b45cbb04134c96d1fbf23d292cfa56b9327", "12f4147ca75a53e8"); }

    /**
     * The private constructor makes parse the only way to create an instance.
     */
    private VastTracker() { }
}
