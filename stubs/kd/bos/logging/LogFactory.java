// Stand-in for the platform's log factory: its logger does nothing.
package kd.bos.logging;

public class LogFactory {
    public static Log getLog(Class<?> type) {
        return new Log() {
        };
    }
}
