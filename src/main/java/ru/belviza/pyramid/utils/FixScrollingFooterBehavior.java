/*
 * Scrolling-view behavior for an AppBarLayout. On top of the base offsetting, it sets the child's
 * bottom padding to how far the app bar still sits above its fully collapsed position, so the
 * child's bottom content moves up by the same amount the view is pushed down.
 */
package ru.belviza.pyramid.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class FixScrollingFooterBehavior extends AppBarLayout.ScrollingViewBehavior {
    private AppBarLayout appBar;

    public FixScrollingFooterBehavior() {
    }

    public FixScrollingFooterBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int getAppBarBottom(AppBarLayout appBar) {
        return appBar.getTotalScrollRange() + appBar.getTop();
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // The first dependency is cast to AppBarLayout and cached. Later calls keep using that
        // cached bar even if another dependency is passed in.
        if (this.appBar == null) {
            this.appBar = (AppBarLayout) dependency;
        }
        final boolean shouldUpdate = super.onDependentViewChanged(parent, child, dependency);
        // For example, scroll range 200 and top -50 give padding 150. Fully expanded (top 0) gives
        // 200, and fully collapsed (top -200) gives 0.
        final int appBarBottom = getAppBarBottom(this.appBar);
        final boolean changed = appBarBottom != child.getPaddingBottom();
        if (changed) {
            child.setPadding(
                    child.getPaddingLeft(),
                    child.getPaddingTop(),
                    child.getPaddingRight(),
                    appBarBottom
            );
            child.requestLayout();
        }
        // Returning true tells the parent the child changed, whether from the new padding or from
        // the base class's own offset.
        return (changed || shouldUpdate);
    }
}
