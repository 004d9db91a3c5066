// Stand-in for an ExoPlayer value class, only the parameter type of Player.Listener.i: DeviceInfo or
// PlaybackParameters, which nothing in the code tells apart, so it keeps the obfuscated name.
package d.f.b.b;

public class v0 {}
