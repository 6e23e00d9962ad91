// Stand-in for Fragmentation (me.yokeyword:fragmentationx 1.0.x, not served here): the fragment
// type that SupportActivity / SupportFragment load, show and hide.
package me.yokeyword.fragmentation;

public interface ISupportFragment {
    /** Called when the fragment becomes visible to the user (resumed, not hidden, parents visible). */
    void onSupportVisible();

    /** Called when it stops being visible. */
    void onSupportInvisible();

    boolean isSupportVisible();
}
