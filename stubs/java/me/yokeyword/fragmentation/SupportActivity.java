// Stand-in for Fragmentation (me.yokeyword:fragmentationx 1.0.x, not served here): the activity
// side the app's LineBaseActivity uses — several root fragments in one container, switching
// between them, finding a restored one by class, and the back-press hook.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;

public class SupportActivity extends AppCompatActivity {

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        SupportTransactions.loadMultipleRoot(getSupportFragmentManager(), containerId, showPosition, toFragments);
    }

    /** Shows showFragment and hides every other fragment loaded in the same container. */
    public void showHideFragment(ISupportFragment showFragment) {
        showHideFragment(showFragment, null);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        SupportTransactions.showHide(getSupportFragmentManager(), showFragment, hideFragment);
    }

    /** The fragment of this class loaded by this activity (also after a recreate), or null. */
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportTransactions.find(getSupportFragmentManager(), fragmentClass);
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    /** Back press: pops the fragment back stack if any, otherwise finishes. Override to intercept. */
    public void onBackPressedSupport() {
        super.onBackPressed();
    }
}
