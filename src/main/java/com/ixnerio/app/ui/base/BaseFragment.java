package com.ixnerio.app.ui.base;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.ixnerio.app.R;
import com.ixnerio.app.core.AppPreferences;
import com.ixnerio.app.core.Session;
import com.ixnerio.app.di.component.FragmentComponent;
import com.ixnerio.app.di.module.FragmentModule;
import com.ixnerio.app.ui.manager.FragmentHandler;
import com.ixnerio.app.ui.manager.FragmentNavigationFactory;
import com.ixnerio.app.ui.manager.Navigator;

import javax.inject.Inject;
import javax.inject.Named;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the app's screens. It is Java so that Kotlin subclasses can use both the property form
 * (session, component, toolbar, navigator) and the getter form (getSession() ...) of its members.
 * The fragment is injected through its activity's component when it attaches; the view is
 * inflated from createLayout(), then bindData(), fillData() and createOptionsMenu() run each time
 * the view is created.
 */
public abstract class BaseFragment extends Fragment implements RootView {

    // Package-private: BaseFragment_MembersInjector writes these fields directly.
    @Inject
    Session session;

    @Inject
    AppPreferences appPreferences;

    @Inject
    @Named("child_fragment_handler")
    FragmentHandler childFragmentHandler;

    @Inject
    FragmentNavigationFactory fragmentNavigationFactory;

    private FragmentComponent component;

    private final CompositeDisposable disposables = new CompositeDisposable();

    protected abstract void inject(FragmentComponent fragmentComponent);

    @LayoutRes
    protected abstract int createLayout();

    protected abstract void bindData();

    protected abstract void fillData();

    /**
     * Adds menu items to the screen's own toolbar; runs after fillData, once the view exists.
     */
    protected void createOptionsMenu() {
    }

    /**
     * Called by BaseActivity on back; returning false keeps the screen.
     */
    public boolean onBackActionPerform() {
        return true;
    }

    /**
     * Called by BaseActivity on the toolbar's up button; returning false keeps the screen.
     */
    public boolean consumeHomeNavigation() {
        return true;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        inject(getComponent());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(createLayout(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindData();
        fillData();
        createOptionsMenu();
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    /**
     * The fragment's subcomponent, made from the host activity's component on first use.
     */
    public FragmentComponent getComponent() {
        if (component == null) {
            component = ((BaseActivity) requireActivity()).getComponent().plus(new FragmentModule(this));
        }
        return component;
    }

    public Session getSession() {
        return session;
    }

    public HasToolbar getToolbar() {
        return (HasToolbar) getActivity();
    }

    public Navigator getNavigator() {
        return (Navigator) getActivity();
    }

    public void hideBottomNavigation() {
        ((BaseActivity) requireActivity()).toggleBottomNavigation(false);
    }

    @Override
    public void showMessage(@Nullable String message) {
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.app_name)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    @Override
    public void showMessage(@NonNull String message, @NonNull DialogInterface.OnClickListener onClickListener) {
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.app_name)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, onClickListener)
                .show();
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        hideLoader();
        showMessage(throwable.getMessage());
    }

    @Override
    public void hideKeyBoard() {
        ((BaseActivity) requireActivity()).hideKeyboard();
    }

    @Override
    public void showKeyBoard() {
        ((BaseActivity) requireActivity()).showKeyboard();
    }

    @Override
    public void showLoader() {
        getNavigator().toggleLoader(true);
    }

    @Override
    public void hideLoader() {
        getNavigator().toggleLoader(false);
    }

    @Override
    public void addDisposable(@NonNull Disposable disposable) {
        disposables.add(disposable);
    }
}
