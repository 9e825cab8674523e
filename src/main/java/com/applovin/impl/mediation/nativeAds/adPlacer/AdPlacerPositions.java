/*
 * Keeps the ad layout of a list that mixes content rows and ad rows. fixedPositions holds every
 * slot where an ad may go, built from the settings. adPositions and adsByPosition hold only the
 * slots that have a loaded ad, and every method here changes the two together. The mapping methods
 * use countAdsBefore to convert between content indexes and list positions. setRange limits which
 * empty slots getNextAdPosition offers.
 */
package com.applovin.impl.mediation.nativeAds.adPlacer;

import com.applovin.impl.sdk.y;
import com.applovin.impl.sdk.utils.Value;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacerSettings;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

import obfuscation.runtime.strings.StringDecryptor;

public class AdPlacerPositions {
    private final Value<Integer> fixedPositions;
    private final TreeSet<Integer> adPositions;
    private final Map<Integer, MaxAd> adsByPosition;
    private int rangeStart;
    private int rangeEnd;

    public AdPlacerPositions(final MaxAdPlacerSettings settings) {
        this.fixedPositions = new Value<Integer>();
        this.adPositions = new TreeSet<>();
        this.adsByPosition = new HashMap<>();
        this.applySettings(settings);
    }

    private void applySettings(final MaxAdPlacerSettings settings) {
        // With invalid positioning only a log line is written, so no fixed slots exist, and every
        // slot query gets a negative or empty answer.
        if (!settings.hasValidPositioning()) {
            y.f(getLogTag(), getLogMessage());
            return;
        }

        fixedPositions.addAll(settings.getFixedPositions());
        if (settings.isRepeatingEnabled()) {
            final int interval = settings.getRepeatingInterval();

            /* Fixed positions takes precedence. */
            if (fixedPositions.isEmpty()) {
                // Without fixed positions, the first repeating slot is interval - 1; for example
                // an interval of 5 gives slot 4.
                fixedPositions.add(interval - 1);
            }

            // Repeating slots start after the last existing slot and step by the interval; for
            // example a last slot of 2 and an interval of 3 add 5, 8, 11 and so on until size()
            // reaches getMaxAdCount(). If the count is already reached, nothing is added.
            for (int i = fixedPositions.last() + interval;
                    fixedPositions.size() < settings.getMaxAdCount();
                    i += interval) {
                fixedPositions.add(i);
            }
        }
    }

    public boolean isAdPosition(final int position) {
        return adPositions.contains(position);
    }

    public MaxAd getAd(final int position) {
        return adsByPosition.get(position);
    }

    public Collection<Integer> getPositionsAfter(final int mappedPosition) {
        // Returns a copy of the ad slots after mappedPosition (excluding it), so callers can
        // iterate while shifts change the set.
        return new TreeSet<>(adPositions.tailSet(mappedPosition, false));
    }

    public int getPositionForContent(final int position) {
        // Content position 0 always maps to list position 0; any other position adds the
        // non-strict count of ads up to position - 1.
        return position == 0 ? 0 : position + this.countAdsBefore(position - 1, false);
    }

    public int getPositionForIndex(final int index) {
        return index + this.countAdsBefore(index, false);
    }

    public int getContentIndex(final int position) {
        // Ad slots have no content index, so -1 is returned for them.
        return isFixedPosition(position)
                ? -1
                : position - this.countAdsBefore(position, true);
    }

    /**
     * @param position The content position.
     */
    public void shiftForInsert(final int position) {
        final int firstPosAfterContent = fixedPositions.lowerBound(position);
        // This walks from the last slot down to the first one that moves, so moving an ad from pos
        // to pos + 1 never lands on a slot whose ad has not moved yet.
        for (int i = fixedPositions.size() - 1; i >= firstPosAfterContent; --i) {
            final Integer pos = fixedPositions.get(i);
            final Integer shiftPos = pos + 1;
            shiftAd(pos, shiftPos);
            fixedPositions.set(i, shiftPos);
        }
    }

    /**
     * @param position The content position.
     */
    public void removePosition(final int position) {
        final int firstPosAfterContent = fixedPositions.lowerBound(position);
        // A slot at the removed position is dropped together with its ad; after removeAt, the same
        // index holds the next slot, which the loop below then shifts.
        if (isFixedPosition(position)) {
            adsByPosition.remove(position);
            adPositions.remove(position);
            fixedPositions.removeAt(firstPosAfterContent);
        }

        // This walks upward, so each ad moves to pos - 1, which has already been freed.
        for (int i = firstPosAfterContent; i < fixedPositions.size(); ++i) {
            final Integer pos = fixedPositions.get(i);
            final Integer shiftPos = pos - 1;
            shiftAd(pos, shiftPos);
            fixedPositions.set(i, shiftPos);
        }
    }

    public Collection<Integer> getAdPositions() {
        return new TreeSet<>(adPositions);
    }

    public void clear() {
        adsByPosition.clear();
        adPositions.clear();
    }

    public void moveAd(final int from, final int to) {
        // The removal runs first, so the insert shifts the slots that are left after it.
        removePosition(from);
        shiftForInsert(to);
    }

    private void shiftAd(final int from, final int to) {
        // Only slots that hold an ad move an ad; empty slots are renumbered by the caller alone.
        // The ad is written to the new slot before the old one is cleared.
        if (adsByPosition.containsKey(from)) {
            adsByPosition.put(to, adsByPosition.get(from));
            adPositions.add(to);
            adsByPosition.remove(from);
            adPositions.remove(from);
        }
    }

    public boolean isFixedPosition(final int fixedPosition) {
        return fixedPositions.contains(fixedPosition);
    }

    public int getNextAdPosition() {
        // Returns the first fixed slot with no ad inside the inclusive range; -1 comes back when
        // no slot is free or when a bound is -1.
        if (this.rangeStart != -1 && this.rangeEnd != -1) {
            for (int i = this.rangeStart; i <= this.rangeEnd; ++i) {
                if (this.isFixedPosition(i) && !this.isAdPosition(i)) {
                    return i;
                }
            }
        }

        return -1;
    }

    public void setRange(int start, int end) {
        this.rangeStart = start;
        this.rangeEnd = end;
    }

    public void insertAd(final MaxAd loadedAd, final int nextAdPosition) {
        // An ad already at this position is replaced, and the position is not checked against
        // fixedPositions.
        adsByPosition.put(nextAdPosition, loadedAd);
        adPositions.add(nextAdPosition);
    }

    public void removeAds(final Collection<Integer> removedPositions) {
        for (final Integer removedPosition : removedPositions) {
            adsByPosition.remove(removedPosition);
            adPositions.remove(removedPosition);
        }
    }

    private int countAdsBefore(final int mappedPosition, final boolean strict) {
        // The strict count is the upperBound result itself.
        final int firstPosAfterContent = fixedPositions.upperBound(mappedPosition);
        if (strict) {
            return firstPosAfterContent;
        }

        /* Walk over positions and check for mapped position collisions */
        int i = firstPosAfterContent;
        int adjustedPosition = i + mappedPosition;
        // Each fixed slot at or before the moving position pushes it one place further; for
        // example slots 2 and 5, a start index of 0 and mappedPosition 2 give 2 ≥ 2, so 3 and i =
        // 1, then 3 < 5 ends the loop with 1.
        while (i < fixedPositions.size() && adjustedPosition >= fixedPositions.get(i)) {
            ++adjustedPosition;
            ++i;
        }

        return i;
    }

    public static String getLogMessage() {
        return StringDecryptor.decrypt(
                "b073c38e98d498f5844faaa156a43f23e30bca55fd9bb2c9e91f78ebed03ce4bccf80f97a34670417878c337c6e0308425911823aa55d80274af2d8a001eacf43e2b4aa34b0081bbaf8d22a818340081cb669ab2f52d82d42cb5de895e9576586154e76adfa9824488d796de4c072305558742efe7b6f1b712a29f706f95e8b7656c077b3cbced05d10da1f23eba180f00ae4d1ea5350da186d73f363b970de8faa9245337ee954a87ecf334cfbf05a7b426abc78e2ebe4c47dcfbad4fe45d6d5d130e67980aa7e2e78e90f946348aed55390245cd5aef47fa6fe659fafd43dc",
                "b86e4dffad690870");
                
    }

    public static String getLogTag() {
        return StringDecryptor.decrypt(
                "c64329c1185d796e7f8079a254595c7e",
                "b86e4dffad690870");
                
    }
}
