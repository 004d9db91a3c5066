// Stand-in for ExoPlayer DeviceInfo (d.f.b.b.v0): a listener parameter type only.
package d.f.b.b;

public class v0 {}
