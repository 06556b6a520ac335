/*
 * Butter Knife binding for MainActivity: the constructor finds seventeen views in the inflated
 * source and assigns them to the activity's public fields, and unbind sets each of them and the
 * stored target back to null. The lookups run in field order and the first failure throws, so a
 * layout that is missing any id makes the whole bind in onCreate fail.
 */
package ru.belviza.pyramid.ui.main;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import ru.pyramid.burpee.R;

/**
 * Fills the main screen's view fields from activity_main. findRequiredView(AsType) throws if an
 * id is missing or has another type.
 */
public final class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.listMenu = Utils.findRequiredViewAsType(source, R.id.listMenu, "field 'listMenu'", RecyclerView.class);
    target.textViewAppVersion = Utils.findRequiredViewAsType(source, R.id.textViewAppVersion, "field 'textViewAppVersion'", TextView.class);
    // viewPrivacy and viewTotal are declared as plain View, so findRequiredView does no type check
    // and any view type in the layout is accepted.
    target.viewPrivacy = Utils.findRequiredView(source, R.id.viewPrivacy, "field 'viewPrivacy'");
    target.viewTotal = Utils.findRequiredView(source, R.id.viewTotal, "field 'viewTotal'");
    target.textViewLevel = Utils.findRequiredViewAsType(source, R.id.textViewLevel, "field 'textViewLevel'", TextView.class);
    // The bar that MainActivity.showTotal sizes to the level's size and fills with the progress in
    // the level.
    target.progressTotal = Utils.findRequiredViewAsType(source, R.id.progressTotal, "field 'progressTotal'", ProgressBar.class);
    target.textViewTotal = Utils.findRequiredViewAsType(source, R.id.textViewTotal, "field 'textViewTotal'", TextView.class);
    target.textViewReps = Utils.findRequiredViewAsType(source, R.id.textViewReps, "field 'textViewReps'", TextView.class);
    target.textViewDone = Utils.findRequiredViewAsType(source, R.id.textViewDone, "field 'textViewDone'", TextView.class);
    target.textViewTime = Utils.findRequiredViewAsType(source, R.id.textViewTime, "field 'textViewTime'", TextView.class);
    target.buttonAchievements = Utils.findRequiredViewAsType(source, R.id.buttonAchievements, "field 'buttonAchievements'", Button.class);
    target.buttonLeaderboards = Utils.findRequiredViewAsType(source, R.id.buttonLeaderboards, "field 'buttonLeaderboards'", Button.class);
    target.buttonStart = Utils.findRequiredViewAsType(source, R.id.buttonStart, "field 'buttonStart'", Button.class);
    // tabLayout and viewPager are linked later in setupViews through setupWithViewPager.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // The target is the guard: a second unbind finds null and throws, so each binding can be
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // onBackPressed checks drawerLayout for null before using it; the other MainActivity methods
    // use these fields directly.
    target.drawerLayout = null;
    target.toolbar = null;
    target.listMenu = null;
    target.textViewAppVersion = null;
    target.viewPrivacy = null;
    target.viewTotal = null;
    target.textViewLevel = null;
    target.progressTotal = null;
    target.textViewTotal = null;
    target.textViewReps = null;
    target.textViewDone = null;
    target.textViewTime = null;
    target.buttonAchievements = null;
    target.buttonLeaderboards = null;
    target.buttonStart = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
