// Stand-in for the measurement host's registry of script callbacks: keeps each registration, by
// rule name, for the host to run later.
package app.proto.runtime;

import java.util.LinkedHashMap;
import java.util.Map;

public class CallbackRegistry {
    public static final class Registration {
        public final int timeoutMillis;
        public final TemplateFunction callback;
        public final String name;

        Registration(int timeoutMillis, TemplateFunction callback, String name) {
            this.timeoutMillis = timeoutMillis;
            this.callback = callback;
            this.name = name;
        }
    }

    public final Map<String, Registration> registrations = new LinkedHashMap<>();

    public void register(String ruleName, int timeoutMillis, TemplateFunction callback, String name) {
        registrations.put(ruleName, new Registration(timeoutMillis, callback, name));
    }
}
