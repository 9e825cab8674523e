/*
 * Declares read-only getters for configuration values. Three of them return String and the rest
 * return long. The interface fixes no units, ranges or defaults; words in the names such as Ms,
 * Bytes or Limit are the only hint. Each implementation decides the actual values and whether they
 * stay fixed between calls.
 */
package app.proto.runtime;

public interface FlagContract {

  public long getChunkBytes();

  public long getHalfSecondMs();

  public String getPrimaryText();

  public String getSecondaryText();

  public long getSampleIntervalMs();

  public String getTrailingText();

  public long getEventLimit();

  public long getMediumBufferBytes();

  public long getFourWeekTtlMs();

  public long getRevisionLimit();

  public long getHalfHourWindowMs();

  public long getHourTtlMs();

  public long getShortTimeoutMs();

  public long getRetryLimit();

  public long getDailyIntervalMs();

  public long getPollIntervalMs();

  public long getMaxRetries();

  public long getBufferBytes();

  public long getBatchSize();

  public long getQueueLimit();

  public long getMinuteIntervalMs();

  public long getBackoffMs();

  public long getDayTtlMs();

  public long getTenSecondTimeoutMs();

  public long getWeekTtlMs();

  public long getFiveSecondTimeoutMs();

  public long getDayWindowMs();

  public long getWeekWindowMs();

  public long getTwoHourIntervalMs();

  public long getHalfDayIntervalMs();

  public long getFifteenSecondTimeoutMs();

  public long getHourWindowMs();

  public long getMaxPayloadBytes();

  public long getPageSize();

  public long getOneSecondMs();

  public long getLargeBufferBytes();
}
