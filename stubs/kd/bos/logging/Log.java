// Stand-in for the platform's logger: no member of it is called here.
package kd.bos.logging;

public interface Log {
}
