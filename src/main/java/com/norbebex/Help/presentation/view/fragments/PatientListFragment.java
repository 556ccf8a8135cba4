/*
 * Shows the patient list for a PatientListPresenter and swaps one of two layouts into viewContent.
 * One is a searchable, pull-to-refresh list; the other is a no-patients screen with an embedded
 * video. The presenter drives the screen through the View callbacks, and onPatientListLoaded
 * chooses which layout to show. The presenter is bound in onResume, unbound in onPause and
 * detached in onDestroyView. A single Content holder receives the views of whichever layout was
 * bound last. The static listener classes reach the fragment through weak references, and the
 * adapter is created once and kept across layout switches.
 */
package com.norbebex.Help.presentation.view.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.android.material.snackbar.Snackbar;
import com.norbebex.Help.R;
import com.norbebex.Help.domain.analytics.AppEvent;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.presentation.BaseFragment;
import com.norbebex.Help.presentation.HomeApplication;
import com.norbebex.Help.presentation.adapter.PatientListAdapter;
import com.norbebex.Help.presentation.util.AccountUtils;
import com.norbebex.Help.presentation.util.Utils;
import com.norbebex.Help.presentation.view.activity.PatientExpedientActivity;
import com.norbebex.Help.presentation.view.activity.PatientProfileActivity;
import com.norbebex.Help.presentation.view.activity.RegisterPatientActivity;
import com.norbebex.Help.presentation.view.activity.SignInActivity;
import com.norbebex.Help.presentation.view.presenter.PatientListPresenter;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class PatientListFragment extends BaseFragment
        implements PatientListPresenter.View, PatientListAdapter.OnClickListener {

    /**
     * Created in initRecyclerView the first time the list layout is shown and null before that,
     * hence the null checks in the callbacks.
     */
    private PatientListAdapter mAdapter;
    /**
     * Starts empty; showLoading creates a new dialog whenever the referent is gone, and the weak
     * reference lets the dialog be collected.
     */
    private WeakReference<Dialog> dialogLoadingRef = new WeakReference<>(null);
    /**
     * Inflated on first use in showNoPatientsLayout, then reused.
     */
    private View noPatientsLayout;
    /**
     * Inflated on first use in showPatientsLayout, then reused and bound again on each show.
     */
    private View patientsLayout;
    /**
     * Null until the first layout is shown; from then on it is shared by both layouts and all
     * listeners.
     */
    private Content mContent;

    @Inject
    PatientListPresenter presenter;
    /**
     * Container that holds exactly one of the two layouts at a time; it is also the anchor for
     * snackbars.
     */
    @BindView(R.id.view_content) FrameLayout viewContent;

    @Override
    public void initView() {
        // Registers this fragment as the presenter's view; onDestroyView clears the registration.
        presenter.setView(this);
    }

    @Override
    protected int getResourceId() {
        return R.layout.fragment_patient_list;
    }

    /**
     * Injects the presenter and analytics from the application's component; getActivity() must
     * already be non-null when this runs.
     */
    @Override
    protected void initDagger() {
        ((HomeApplication) getActivity().getApplication())
                .getAppComponent()
                .inject(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_eleonor, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            // Refresh from the toolbar logs its origin as "boton"; the swipe and empty-screen
            // paths log "scroll" and "sin_pacientes" for the same event.
            case R.id.action_update:
                analytics.logEvent(new AppEvent("ActualizarListaPacientes")
                        .putCustomAttribute("origen", "boton"));
                presenter.updateListPatients(true);
                return true;
            case R.id.action_add_patient:
                openRegisterActivity();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter stays bound only while the fragment is in the foreground, between onResume
        // and onPause.
        presenter.bind();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.unbind();
    }

    @Override
    public void onDestroyView() {
        // Cleared before the views are destroyed, so that later presenter callbacks do not reach
        // this fragment.
        presenter.setView(null);
        super.onDestroyView();
    }

    @Override public void showLoading() {
        try {
            // A dialog that is still referenced is reused; a new one is translucent and not
            // cancelable, so Back cannot dismiss it while loading runs.
            if (dialogLoadingRef.get() == null) {
                Dialog dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(R.layout.loading);
                dialog.setCancelable(false);
                dialogLoadingRef = new WeakReference<>(dialog);
            }
            // Any exception while building or showing the dialog is swallowed, and the call then
            // has no effect.
            dialogLoadingRef.get().show();
        } catch (Exception ignored) {
        }
    }

    @Override public void hideLoading() {
        Dialog dialog = dialogLoadingRef.get();
        // Does nothing if no dialog exists, if it was collected, or if it is already hidden.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    @Override public void showError(String msg) {
        Utils.makeSnackbar(viewContent, msg, Snackbar.LENGTH_LONG).show();
    }

    @Override public void setConnectionState(boolean isOnline) {
        // Only the offline state shows a message; going back online shows nothing.
        if (!isOnline) {
            try {
                Utils.makeSnackbar(viewContent,
                        R.string.unable_to_connect_to_elenor,
                        Snackbar.LENGTH_LONG
                ).show();
            } catch (Exception e) {
                Timber.e(e, "setConnectionState: ");
            }
        }
    }

    @Override
    public void onPatientListLoaded(List<Patient> patientList, boolean isNotFromFilter) {
        // An empty result from a full load shows the no-patients screen. An empty result from a
        // filter (isNotFromFilter false) keeps the list layout, so the search box stays on screen.
        if (patientList.isEmpty() && isNotFromFilter) {
            showNoPatientsLayout();
        } else {
            showPatientsLayout();
            // Without an adapter or a search box there is nothing to refresh, so the layout switch
            // is the only effect.
            if (mAdapter == null || mContent.search_home == null) return;
            String query = mContent.search_home.getText().toString();
            // The current query is applied again to the new data: with "ana" typed,
            // filterList("ana") runs; with an empty box, the whole list is refreshed.
            if (!query.isEmpty()) mAdapter.filterList(query);
            else mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void closeSession() {
        // Removes the stored accounts, closes this activity, and opens sign-in with
        // addAccountToSystem set to true.
        AccountUtils.removeAccounts(getContext());
        getActivity().finish();
        startActivity(new Intent(getActivity(), SignInActivity.class)
                .putExtra("addAccountToSystem", true));
    }

    @Override
    public String getDeviceId() {
        // Uses the platform's ANDROID_ID secure setting as the device identifier.
        return Settings.Secure.getString(getActivity().getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    @Override public String getPk() {
        return null;
    }

    @Override
    public void updateSearchResult() {
        // mAdapter is only set after mContent exists, so when the adapter is non-null the holder
        // is too.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
            mContent.search_home.requestFocus();
        }
    }

    /**
     * Reached both from the btn_add_patient view and from the add-patient menu item.
     */
    @OnClick(R.id.btn_add_patient)
    public void openRegisterActivity() {
        startActivity(new Intent(getActivity(), RegisterPatientActivity.class));
    }

    @Override
    public void onPatientClick(View view, int position) {
        // The presenter resolves the row position; a null patient means the click does nothing.
        Patient patient = presenter.getPatient(position);
        if (patient != null) {
            startActivity(new Intent(getActivity(), PatientExpedientActivity.class)
                    .putExtra("patient", patient));
            analytics.logEvent(new AppEvent("VerExpediente")
                    .putCustomAttribute("origen", "listapacientes"));
            // If a search was active, the search is logged and the box is cleared. The cleared
            // text fires SearchTextChangedListener, which calls filterList("") and hides the
            // delete button.
            if (mContent.search_home == null ||
                    mContent.search_home.getText().toString().trim().isEmpty()) return;
            analytics.logEvent("BuscarListaPacientes");
            mContent.search_home.setText("");
        }
    }

    @Override
    public void onPatientPhotoClickListener(View view, int position) {
        Patient patient = presenter.getPatient(position);
        // Also requires an attached context, because the Intent is built from getContext().
        if (patient != null && getContext() != null) {
            startActivity(new Intent(getContext(), PatientProfileActivity.class)
                    .putExtra("patient", patient));
        }
    }

    @Override
    public void onSearchMoreClickListener(View view) {
        // The word is trimmed, so "  ana " searches "ana" and a blank box sends nothing to the
        // presenter.
        String searchWord = mContent.search_home.getText().toString().trim();
        if (!searchWord.isEmpty()) {
            presenter.findPatient(searchWord);
            analytics.logEvent(new AppEvent("BuscarMasPacientes")
                    .putCustomAttribute("origen", "listapacientes"));
        }
    }

    private void showPatientsLayout() {
        // Each layout is inflated once, then reused, and the list layout is bound again each time
        // it is shown. Both layouts bind into the same Content, and each bind reassigns every
        // field. Views missing from the last bound layout become null, which is why search_home
        // and swipeRefresh are null-checked.
        if (patientsLayout == null) {
            if (mContent == null) mContent = new Content(this);
            patientsLayout = getLayoutInflater().inflate(R.layout.layout_patients, viewContent, false);
            // The first bind also creates the holder's click bindings for this layout.
            ButterKnife.bind(mContent, patientsLayout);
            // The listeners and the recycler setup run only once, because repeating them would
            // stack scroll listeners and divider decorations.
            initEvents();
            initRecyclerView();
        } else {
            ButterKnife.bind(mContent, patientsLayout);
        }
        // The child is detached from any old parent before it is added, because addView rejects a
        // view that already has a parent.
        removeChildViews(viewContent);
        if (patientsLayout.getParent() != null)
            ((ViewGroup) patientsLayout.getParent()).removeView(patientsLayout);
        viewContent.addView(patientsLayout);
    }

    private void initEvents() {
        mContent.search_home.addTextChangedListener(new SearchTextChangedListener(this));
        mContent.recyclerPatients.addOnScrollListener(new PatientListScrollListener(this));
        mContent.swipeRefresh.setOnRefreshListener(new PatientListRefreshListener(this));
    }

    private void initRecyclerView() {
        if (mAdapter == null) {
            // The adapter is given the presenter and stable ids, and is reused by every later bind
            // of the list layout.
            mAdapter = new PatientListAdapter(getContext(), presenter);
            mAdapter.setOnClickListener(this);
            mAdapter.setHasStableIds(true);
        }
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL);
        // The vertical dividers use the app's divider drawable in place of the default.
        Drawable dividerDrawable = ResourcesCompat.getDrawable(getContext().getResources(),
                R.drawable.divider, null);
        dividerDecoration.setDrawable(dividerDrawable);
        mContent.recyclerPatients.setLayoutManager(new LinearLayoutManager(getContext()));
        mContent.recyclerPatients.addItemDecoration(dividerDecoration);
        mContent.recyclerPatients.setAdapter(mAdapter);
        mContent.recyclerPatients.setHasFixedSize(true);
    }

    private void showNoPatientsLayout() {
        // Binding and video setup happen only on first inflation; later shows just attach the same
        // view again without binding it.
        if (noPatientsLayout == null) {
            if (mContent == null) mContent = new Content(this);
            noPatientsLayout = getLayoutInflater().inflate(R.layout.layout_no_patients, viewContent, false);
            ButterKnife.bind(mContent, noPatientsLayout);
            initVideo();
        }
        removeChildViews(viewContent);
        if (noPatientsLayout.getParent() != null)
            ((ViewGroup) noPatientsLayout.getParent()).removeView(noPatientsLayout);
        viewContent.addView(noPatientsLayout);
    }

    private void initVideo() {
        // Returning false keeps link navigation inside the WebView. JavaScript is enabled for the
        // embedded player.
        mContent.mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        mContent.mWebView.getSettings().setJavaScriptEnabled(true);

        // A minimal HTML page holding one iframe, full width and 215 pixels high, with fullscreen
        // allowed.
        String frameVideo = "<html><body><br><iframe width=\"100%\" height=\"215\" " +
                "src=\"https://www.youtube.com/embed/NtUsSY3hOcs\" frameborder=\"0\" " +
                "allowfullscreen></iframe></body></html>";
        mContent.mWebView.loadData(frameVideo, "text/html", "utf-8");
    }

    public void hideSoftKeyboard() {
        try {
            // Hides the keyboard for the focused view; with no focused view or no activity, the
            // NullPointerException is logged instead.
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getApplicationContext()
                    .getSystemService(Activity.INPUT_METHOD_SERVICE);

            inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus()
                    .getWindowToken(), 0);
        } catch (NullPointerException e) {
            Timber.e(e, "hideSoftKeyboard: ");
        }
    }

    private void removeChildViews(final ViewGroup viewGroup) {
        if (viewGroup == null) {
            // A missing container is logged rather than thrown, and the method then returns.
            Timber.e(new NullPointerException("viewGroup was null"), "removeChildViews: ");
            return;
        }
        // Iterate backwards so removing a child does not shift the remaining ones past the index
        for (int i = viewGroup.getChildCount() - 1; i >= 0; i--)
            viewGroup.removeView(viewGroup.getChildAt(i));
    }

    static class SearchTextChangedListener implements TextWatcher {

        /**
         * The weak reference lets the watcher outlive the fragment without keeping it in memory;
         * callbacks after collection do nothing.
         */
        WeakReference<PatientListFragment> fragmentRef;

        SearchTextChangedListener(PatientListFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            PatientListFragment fragment = fragmentRef.get();
            if (fragment == null) return;

            // The trimmed text drives both the filter and the controls: " a" filters on "a" and
            // shows the delete button and search item, while "" hides both.
            String search = editable.toString().trim();
            fragment.mAdapter.filterList(search);
            if (search.isEmpty()) {
                fragment.mContent.btn_delete_text.setVisibility(View.GONE);
                fragment.mAdapter.showSearchItem(false);
            } else {
                fragment.mContent.btn_delete_text.setVisibility(View.VISIBLE);
                fragment.mAdapter.showSearchItem(true);
            }
        }
    }

    static class PatientListScrollListener extends RecyclerView.OnScrollListener{
        WeakReference<PatientListFragment> fragmentRef;

        PatientListScrollListener(PatientListFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);

        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            PatientListFragment fragment = fragmentRef.get();
            // Any scroll movement turns off the swipe gesture, so a scroll inside the list does
            // not start a refresh.
            if (fragment == null || fragment.mContent.swipeRefresh == null) return;
            fragment.mContent.swipeRefresh.setEnabled(false);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            PatientListFragment fragment = fragmentRef.get();
            if (fragment == null || fragment.mContent.recyclerPatients == null
                    || fragment.mContent.swipeRefresh == null) return;
            // canScrollVertically(-1) is false only at the top of the list, which is the one point
            // where pull-to-refresh is turned back on.
            if (!fragment.mContent.recyclerPatients.canScrollVertically(-1)) {
                fragment.mContent.swipeRefresh.setEnabled(true);
            }
        }
    }

    static class PatientListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

        WeakReference<PatientListFragment> fragmentRef;

        PatientListRefreshListener(PatientListFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onRefresh() {
            PatientListFragment fragment = fragmentRef.get();
            if (fragment == null) return;
            fragment.analytics.logEvent(new AppEvent("ActualizarListaPacientes")
                    .putCustomAttribute("origen", "scroll"));
            // The swipe spinner is stopped at once, and then a full refresh is requested from the
            // presenter.
            fragment.mContent.swipeRefresh.setRefreshing(false);
            fragment.presenter.updateListPatients(true);
        }
    }

    /**
     * Holds the views of whichever layout was bound last. Each field is nullable because each
     * layout contains only some of these ids, and every bind overwrites all of them.
     */
    static class Content {
        WeakReference<PatientListFragment> fragmentRef;
        @Nullable @BindView(R.id.ly_video) ScrollView ly_video;
        @Nullable @BindView(R.id.video) WebView mWebView;
        @Nullable @BindView(R.id.search_home) EditText search_home;
        @Nullable @BindView(R.id.btn_delete_text) ImageView btn_delete_text;
        @Nullable @BindView(R.id.recycler_patients) RecyclerView recyclerPatients;
        @Nullable @BindView(R.id.recycler_patients_container) LinearLayout recycler_patients_container;
        @Nullable @BindView(R.id.swipeRefresh) SwipeRefreshLayout swipeRefresh;

        Content(PatientListFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Optional @OnClick(R.id.ico_flechas)
        void updateList() {
            if (fragmentRef.get() == null) return;
            fragmentRef.get().analytics.logEvent(new AppEvent("ActualizarListaPacientes")
                    .putCustomAttribute("origen", "sin_pacientes"));
            fragmentRef.get().presenter.updateListPatients(true);
        }

        @Optional @OnClick(R.id.btn_delete_text)
        void btn_delete_text() {
            if (fragmentRef.get() == null) return;
            fragmentRef.get().hideSoftKeyboard();
            search_home.setText("");
        }
    }
}
