/*
 * Callback with one method that takes a source code, a service name, a list of values and two
 * flags.
 */
package app.proto.runtime;

import java.util.List;

public interface EventLogger {

  void logEvent(int source, String serviceName, List values, boolean eventOnly, boolean timedOut);

}
