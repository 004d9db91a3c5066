package app.util;

/**
 * Two-valued switch state, either ON or OFF.
 */
public enum ToggleState {
    ON,
    OFF
}
