/*
 * A dialog that lists workout configs in a two-column grid and reports the chosen difficulty to
 * its host. The difficulty to highlight comes from the arguments that Companion.newInstance
 * writes, and onCreate reads it back. onViewCreated then wires up the grid, the adapter and the
 * cancel button, and starts the presenter, which sends the loaded list back through showConfigs. A
 * tap on a row goes from the adapter to onItemClick and then to presenter.selectConfig, which
 * calls onConfigSelected and then close. ConfigDialogFragment_MembersInjector sets the adapter and
 * presenter fields, and ConfigDialogFragment_ViewBinding sets the view fields.
 */
package ru.belviza.pyramid.ui.dialog.config;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import ru.belviza.pyramid.data.model.WorkoutConfig;
import ru.belviza.pyramid.data.type.Difficulty;
import ru.belviza.pyramid.mvp.BaseDialogFragment;
import ru.pyramid.burpee.R;

public final class ConfigDialogFragment extends BaseDialogFragment implements ConfigView,
    ConfigAdapter.OnItemClickListener {

  public ConfigPresenter presenter;

  public ConfigAdapter configAdapter;

  public RecyclerView recyclerView;

  public Button buttonCancel;

  /**
   * The difficulty to highlight; onCreate sets it from the arguments, and showConfigs passes it to
   * the adapter with each list.
   */
  private Difficulty defaultConfig;
  /**
   * The host context if it implements ConfigSelectionListener; otherwise null, and selections go
   * nowhere.
   */
  private ConfigSelectionListener listener;
  private HashMap viewCache;

  public static final Companion companion = new Companion(null);

  public final ConfigPresenter getPresenter() {
    ConfigPresenter configPresenter = this.presenter;
    if (configPresenter != null) {
      return configPresenter;
    }
    Intrinsics.throwUninitializedPropertyAccessException("presenter");
    throw null;
  }

  /**
   * The order matters here: the adapter and its click listener are attached before
   * presenter.start, so a list that the subscription delivers at once already has an adapter to go
   * into.
   */
  private final void setupViews() {
    RecyclerView recyclerView = this.recyclerView;
    if (recyclerView != null) {
      // Two cards per row.
      recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
      recyclerView.setHasFixedSize(true);
      ConfigAdapter configAdapter = this.configAdapter;
      if (configAdapter != null) {
        recyclerView.setAdapter(configAdapter);
        ConfigAdapter adapter = this.configAdapter;
        if (adapter != null) {
          adapter.setListener(this);
          Button buttonCancel = this.buttonCancel;
          if (buttonCancel != null) {
            buttonCancel.setOnClickListener(new CancelClickListener(this));
            ConfigPresenter configPresenter = this.presenter;
            if (configPresenter != null) {
              configPresenter.start();
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("presenter");
              throw null;
            }
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("buttonCancel");
            throw null;
          }
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("configAdapter");
          throw null;
        }
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("configAdapter");
        throw null;
      }
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
      throw null;
    }
  }

  /**
   * Attaches this fragment as the presenter's view, which the presenter's getView calls and
   * ConfigsConsumer depend on.
   */
  @Override
  public void injectDependencies() {
    ConfigPresenter configPresenter = this.presenter;
    if (configPresenter != null) {
      configPresenter.attachView(this);
      return;
    }
    Intrinsics.throwUninitializedPropertyAccessException("presenter");
    throw null;
  }

  @Override
  public void releaseDependencies() {
    ConfigPresenter configPresenter = this.presenter;
    if (configPresenter != null) {
      configPresenter.detachView();
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      throw null;
    }
  }

  @Override
  public int getLayoutResId() {
    return R.layout.dialog_config;
  }

  @Override
  public void showConfigs(List<? extends WorkoutConfig> items) {
    Intrinsics.checkParameterIsNotNull(items, "items");
    ConfigAdapter configAdapter = this.configAdapter;
    if (configAdapter != null) {
      // onCreate sets defaultConfig, so this throws only if a list arrives before the fragment was
      // created.
      Difficulty difficulty = this.defaultConfig;
      if (difficulty != null) {
        configAdapter.updateItems(items, difficulty);
        return;
      }
      Intrinsics.throwUninitializedPropertyAccessException("defaultConfig");
      throw null;
    }
    Intrinsics.throwUninitializedPropertyAccessException("configAdapter");
    throw null;
  }

  @Override
  public void onItemClick(Difficulty type) {
    Intrinsics.checkParameterIsNotNull(type, "type");
    ConfigPresenter configPresenter = this.presenter;
    if (configPresenter != null) {
      // The selection goes through the presenter, which reports it and then closes the dialog.
      configPresenter.selectConfig(type);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      throw null;
    }
  }

  @Override
  public void onConfigSelected(Difficulty type) {
    Intrinsics.checkParameterIsNotNull(type, "type");
    ConfigSelectionListener configSelectionListener = this.listener;
    if (configSelectionListener != null) {
      configSelectionListener.onConfigSelected(type);
    }
  }

  @Override
  public void close() {
    dismiss();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Casts only when the context implements the interface; any other host leaves listener null
    // instead of throwing.
    this.listener = (ConfigSelectionListener) (!(context instanceof ConfigSelectionListener) ? null : context);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle arguments = getArguments();
    // Restores the difficulty from its ordinal: for example, an argument of 2 selects
    // Difficulty.values()[2]. Missing arguments, or a missing key, give index 0. An ordinal
    // outside the enum's range throws.
    this.defaultConfig = Difficulty.values()[arguments != null ? arguments.getInt("arg_default") : 0];
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    releaseViews();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    super.onViewCreated(view, savedInstanceState);
    setupViews();
  }

  @Override
  public void releaseViews() {
    HashMap viewCache = this.viewCache;
    if (viewCache != null) {
      viewCache.clear();
    }
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * Stores the difficulty as its ordinal under arg_default, the key onCreate reads back, so the
     * choice travels with the fragment's arguments.
     */
    public final ConfigDialogFragment newInstance(Difficulty configType) {
      Intrinsics.checkParameterIsNotNull(configType, "configType");
      ConfigDialogFragment configDialogFragment = new ConfigDialogFragment();
      Bundle bundle = new Bundle();
      bundle.putInt("arg_default", configType.ordinal());
      configDialogFragment.setArguments(bundle);
      return configDialogFragment;
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
