/*
 * Enum of four recording states declared in the order IDLE, ARMED, RUNNING, DONE, so their
 * ordinals run 0 to 3.
 */
package app.obd;

public enum RecordingState {
    IDLE,
    ARMED,
    RUNNING,
    DONE
}
