// Stand-in for ButterKnife's Unbinder: what a binding returns; unbind() clears the bound fields.
package butterknife;

public interface Unbinder {
    void unbind();
}
