package com.norbebex.Help.presentation.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.norbebex.Help.R;
import com.norbebex.Help.databinding.ActivityMainScreenBinding;
import com.norbebex.Help.databinding.DialogIndeterminateProgressBinding;
import com.norbebex.Help.databinding.DialogMembershipExpiredBinding;
import com.norbebex.Help.databinding.DialogMembershipExpiredSecretaryBinding;
import com.norbebex.Help.databinding.DialogShareAppBinding;
import com.norbebex.Help.databinding.DialogShareAppSuccefullBinding;
import com.norbebex.Help.databinding.NavHeaderBinding;
import com.norbebex.Help.domain.model.Medic;
import com.norbebex.Help.presentation.BaseActivity;
import com.norbebex.Help.presentation.HomeApplication;
import com.norbebex.Help.presentation.entity.notifications.FirebaseNotificationModel;
import com.norbebex.Help.presentation.services.ServiceExtensionKt;
import com.norbebex.Help.presentation.util.AccountUtils;
import com.norbebex.Help.presentation.view.fragments.AnalyticsFragment;
import com.norbebex.Help.presentation.view.fragments.NotificationsListFragment;
import com.norbebex.Help.presentation.view.fragments.PatientListFragment;
import com.norbebex.Help.presentation.view.fragments.PregnanciesFragment;
import com.norbebex.Help.presentation.view.fragments.ScheduleFragment;
import com.norbebex.Help.presentation.view.fragments.ScheduleV2Fragment;
import com.norbebex.Help.presentation.view.presenter.MainActivityPresenter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Drawer shell: hosts the start page chosen in the settings and the other main sections, the
 * notifications badge, the colleague invitation and, for secretaries, the medic switch.
 */
public class MainActivity extends BaseActivity<ActivityMainScreenBinding>
        implements MainActivityPresenter.View, ChildEventListener,
        NavigationView.OnNavigationItemSelectedListener {

    private static final String EXTRA_SHOW_VIEW = "extra_show_view";
    private static final String EXTRA_SCHEDULE_EK = "extra_schedule_ek";
    private static final String EXTRA_SCHEDULE_DATE = "extra_schedule_date";
    private static final String EXTRA_ACTIVE_MK = "extra_active_mk";

    private static final int NAV_PATIENT_LIST = 1;
    private static final int NAV_SCHEDULE = 2;
    private static final int NAV_SCHEDULE_DAY = 3;
    private static final int NAV_ANALYTICS = 4;
    private static final int NAV_PREGNANCIES = 5;
    private static final int NAV_NOTIFICATIONS = 6;
    private static final int NAV_REWARDS = 7;
    private static final int NAV_SETTINGS = 8;
    private static final int NAV_INVITE = 9;
    private static final int NAV_LOGOUT = 10;
    private static final int ACTION_NOTIFICATIONS = 11;

    @Inject
    MainActivityPresenter mPresenter;

    private NavHeaderBinding headerBinding;
    private AlertDialog progressDialog;
    private AlertDialog shareDialog;
    private DialogShareAppBinding shareBinding;
    private TextView notificationsCounter;
    private MenuItem notificationsItem;
    private int notificationsCount;
    private final Set<String> pendingNotifications = new HashSet<>();
    private List<Medic> medicList;
    private String pendingActiveMk;
    private String scheduleEventKey;
    private String scheduleDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout brings its own toolbar.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityMainScreenBinding bindView(LayoutInflater inflater) {
        return ActivityMainScreenBinding.inflate(inflater);
    }

    @Override
    protected void initDagger() {
        ((HomeApplication) getApplication()).getAppComponent().inject(this);
    }

    @Override
    protected void initView() {
        setSupportActionBar(viewBinding.mainToolBar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, viewBinding.mainDrawerLayout,
                viewBinding.mainToolBar, 0, 0);
        viewBinding.mainDrawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        setupDrawerMenu();
        headerBinding = NavHeaderBinding.bind(viewBinding.mainDrawerNavigation.inflateHeaderView(R.layout.nav_header));
        headerBinding.layoutSelectedMedic.setVisibility(View.GONE);
        headerBinding.layoutSelectedMedic.setOnClickListener(this::showMedicSelector);
        viewBinding.mainDrawerNavigation.setNavigationItemSelectedListener(this);

        Bundle extras = getIntent().getExtras();
        if (extras == null) extras = new Bundle();
        String showView = extras.getString(EXTRA_SHOW_VIEW, "");
        scheduleEventKey = extras.getString(EXTRA_SCHEDULE_EK, "");
        scheduleDate = extras.getString(EXTRA_SCHEDULE_DATE, "");
        pendingActiveMk = extras.getString(EXTRA_ACTIVE_MK, "");

        mPresenter.setView(this);

        if (!mPresenter.isMembershipActive()) {
            showMembershipExpiredDialog();
        }

        switch (showView) {
            case "show_notifications":
            case "/notifications":
                showNotificationsList();
                break;
            case "/schedule":
                showScheduleV2();
                break;
            case "/schedule_day":
                showScheduleV1();
                break;
            default:
                mPresenter.showPreferedView();
                break;
        }
    }

    private void setupDrawerMenu() {
        Menu menu = viewBinding.mainDrawerNavigation.getMenu();
        menu.add(0, NAV_PATIENT_LIST, 0, R.string.navigation_item_patient_list);
        menu.add(0, NAV_SCHEDULE, 1, R.string.navigation_item_schedule);
        menu.add(0, NAV_SCHEDULE_DAY, 2, R.string.navigation_item_schedule_day);
        if (!mPresenter.isSecretary()) {
            menu.add(0, NAV_ANALYTICS, 3, R.string.navigation_item_analytics);
        }
        if (mPresenter.isPregnancyMonitorEnabled()) {
            menu.add(0, NAV_PREGNANCIES, 4, R.string.gestations);
        }
        menu.add(0, NAV_NOTIFICATIONS, 5, R.string.navigation_item_notifications);
        if (!mPresenter.isSecretary()) {
            menu.add(1, NAV_REWARDS, 6, R.string.rewards_title);
            menu.add(1, NAV_INVITE, 7, R.string.navigation_item_invite);
        }
        menu.add(1, NAV_SETTINGS, 8, R.string.navigation_item_settings);
        menu.add(1, NAV_LOGOUT, 9, R.string.navigation_item_logout);
        menu.setGroupCheckable(0, true, true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mPresenter.bindListener(this);
    }

    @Override
    protected void onStop() {
        mPresenter.unbindListener(this);
        pendingNotifications.clear();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mPresenter.setView(null);
        dismiss(progressDialog);
        dismiss(shareDialog);
        super.onDestroy();
    }

    private void dismiss(AlertDialog dialog) {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        viewBinding.mainDrawerLayout.closeDrawer(GravityCompat.START);
        switch (item.getItemId()) {
            case NAV_PATIENT_LIST:
                showPatientList();
                return true;
            case NAV_SCHEDULE:
                showScheduleV2();
                return true;
            case NAV_SCHEDULE_DAY:
                showScheduleV1();
                return true;
            case NAV_ANALYTICS:
                showAnalytics();
                return true;
            case NAV_PREGNANCIES:
                showPregnancies();
                return true;
            case NAV_NOTIFICATIONS:
                showNotificationsList();
                return true;
            case NAV_REWARDS:
                startActivity(new Intent(this, MedicRewardsActivity.class));
                return false;
            case NAV_SETTINGS:
                startActivity(new Intent(this, SettingsActivity.class));
                return false;
            case NAV_INVITE:
                showShareDialog();
                return false;
            case NAV_LOGOUT:
                mPresenter.closeSession();
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuItem item = menu.add(0, ACTION_NOTIFICATIONS, 0, R.string.navigation_item_notifications);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        item.setActionView(R.layout.menu_item_counter);
        notificationsItem = item;
        notificationsCounter = (TextView) item.getActionView();
        notificationsCounter.setOnClickListener(v -> showNotificationsList());
        updateNotificationsCounter();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ACTION_NOTIFICATIONS) {
            showNotificationsList();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void updateNotificationsCounter() {
        if (notificationsCounter == null) return;
        notificationsCounter.setText(String.valueOf(notificationsCount));
        // The toolbar shows every action view it lays out, so the item itself is hidden at zero.
        notificationsItem.setVisible(notificationsCount > 0);
    }

    // --- Sections ---

    private void showFragment(Fragment fragment, int titleRes, int navId) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_frame_layout, fragment)
                .commit();
        if (getSupportActionBar() != null) getSupportActionBar().setTitle(titleRes);
        MenuItem item = viewBinding.mainDrawerNavigation.getMenu().findItem(navId);
        if (item != null) item.setChecked(true);
    }

    private Bundle scheduleArguments() {
        Bundle args = new Bundle();
        // The event key and date are handed over once; later navigation opens the plain agenda.
        if (!TextUtils.isEmpty(scheduleEventKey) && !TextUtils.isEmpty(scheduleDate)) {
            args.putString(ScheduleFragment.EXTRA_EVENT_KEY, scheduleEventKey);
            args.putString(ScheduleFragment.EXTRA_DATE, scheduleDate);
        }
        scheduleEventKey = null;
        scheduleDate = null;
        return args;
    }

    @Override
    public void showNotificationsList() {
        showFragment(new NotificationsListFragment(), R.string.navigation_item_notifications, NAV_NOTIFICATIONS);
    }

    @Override
    public void showAnalytics() {
        showFragment(new AnalyticsFragment(), R.string.navigation_item_analytics, NAV_ANALYTICS);
    }

    @Override
    public void showPregnancies() {
        if (!mPresenter.isPregnancyMonitorEnabled()) {
            showPatientList();
            return;
        }
        showFragment(new PregnanciesFragment(), R.string.gestations, NAV_PREGNANCIES);
    }

    @Override
    public void showPatientList() {
        showFragment(new PatientListFragment(), R.string.navigation_item_patient_list, NAV_PATIENT_LIST);
    }

    @Override
    public void showScheduleV1() {
        Fragment fragment = new ScheduleFragment();
        fragment.setArguments(scheduleArguments());
        showFragment(fragment, R.string.navigation_item_schedule_day, NAV_SCHEDULE_DAY);
    }

    @Override
    public void showScheduleV2() {
        Fragment fragment = new ScheduleV2Fragment();
        fragment.setArguments(scheduleArguments());
        showFragment(fragment, R.string.navigation_item_schedule, NAV_SCHEDULE);
    }

    // --- Invite a colleague ---

    private void showShareDialog() {
        shareBinding = DialogShareAppBinding.inflate(getLayoutInflater());
        shareDialog = new AlertDialog.Builder(this).setView(shareBinding.getRoot()).create();
        shareBinding.dialogShareClose.setOnClickListener(v -> shareDialog.dismiss());
        shareBinding.btnSendInvitation.setOnClickListener(v -> mPresenter.inviteDoctor(
                shareBinding.nameDoctor.getText().toString(),
                shareBinding.emailDoctor.getText().toString(),
                shareBinding.phoneDoctor.getText().toString()));
        shareDialog.show();
    }

    @Override
    public void setShareError(int error) {
        hideLoading();
        if (shareBinding == null) return;
        switch (error) {
            case MainActivityPresenter.ERROR_SHARE_NAME:
                shareBinding.nameDoctor.setError(getString(R.string.field_neccesary));
                break;
            case MainActivityPresenter.ERROR_SHARE_PHONE:
                shareBinding.phoneDoctor.setError(getString(R.string.phone_number_must_be_ten_digit_long));
                break;
            case MainActivityPresenter.ERROR_SHARE_MAIL:
                shareBinding.emailDoctor.setError(getString(R.string.invalid_format));
                break;
            default:
                Toast.makeText(this, R.string.share_on_error, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void shareSuccessful() {
        dismiss(shareDialog);
        DialogShareAppSuccefullBinding binding = DialogShareAppSuccefullBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this).setView(binding.getRoot()).create();
        binding.btnOk.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    // --- Membership ---

    private void showMembershipExpiredDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setCancelable(false);
        if (mPresenter.isSecretary()) {
            DialogMembershipExpiredSecretaryBinding binding =
                    DialogMembershipExpiredSecretaryBinding.inflate(getLayoutInflater());
            builder.setView(binding.getRoot()).show();
        } else {
            DialogMembershipExpiredBinding binding = DialogMembershipExpiredBinding.inflate(getLayoutInflater());
            AlertDialog dialog = builder.setView(binding.getRoot()).show();
            binding.lblCloseSession.setOnClickListener(v -> {
                dialog.dismiss();
                mPresenter.closeSession();
            });
        }
    }

    // --- Secretary medic switch ---

    private void showMedicSelector(View anchor) {
        if (medicList == null || medicList.isEmpty()) return;
        PopupMenu popup = new PopupMenu(this, anchor);
        for (Medic medic : medicList) {
            String title = TextUtils.isEmpty(medic.getTitle()) ? "" : medic.getTitle() + " ";
            popup.getMenu().add(0, medic.getUk().hashCode(), 0, title + medic.getName());
        }
        popup.setOnMenuItemClickListener(item -> mPresenter.onMedicSelected(item.getItemId()));
        popup.show();
    }

    @Override
    public void hideSpinnerAccount() {
        headerBinding.layoutSelectedMedic.setVisibility(View.GONE);
    }

    @Override
    public void onMedicListLoaded(List<Medic> medicList) {
        this.medicList = medicList;
        headerBinding.lblSelectedMedic.setText(mPresenter.getSelectedMedicName());
        headerBinding.layoutSelectedMedic.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(pendingActiveMk)) {
            mPresenter.onMedicSelected(pendingActiveMk.hashCode());
            pendingActiveMk = null;
        }
    }

    @Override
    public void onSelectedMedicChanged(Medic medicSelected) {
        mPresenter.setSelectedMedic(medicSelected);
        // Every section reads the active medic when it starts, so the shell starts again; the
        // medic is switched already. A switch the push asked for still opens the section and
        // appointment it named; a later switch by hand does not, as those were used once.
        Intent restart = new Intent(this, MainActivity.class).putExtras(getIntent());
        restart.removeExtra(EXTRA_ACTIVE_MK);
        if (TextUtils.isEmpty(pendingActiveMk)) {
            restart.removeExtra(EXTRA_SHOW_VIEW);
            restart.removeExtra(EXTRA_SCHEDULE_EK);
            restart.removeExtra(EXTRA_SCHEDULE_DATE);
        }
        startActivity(restart);
        finish();
    }

    @Override
    public void onSelectedMedicInvalid(Medic medicSelected) {
        DialogMembershipExpiredSecretaryBinding binding =
                DialogMembershipExpiredSecretaryBinding.inflate(getLayoutInflater());
        new AlertDialog.Builder(this).setView(binding.getRoot()).show();
    }

    @Override
    public void onNewDiagnosticsVersionAvailable(float currentVersion) {
        ServiceExtensionKt.runDefault(this, currentVersion);
    }

    // --- Session ---

    @Override
    public void closeSession() {
        AccountUtils.removeAccounts(this);
        startActivity(new Intent(this, SignInActivity.class)
                .putExtra("addAccountToSystem", true));
        finish();
    }

    @Override
    public String recoverDeviceId() {
        return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    // --- Notifications badge ---

    @Override
    public void setNotificationsCount(int count) {
        notificationsCount = count;
        updateNotificationsCounter();
    }

    private void onNotificationChanged(DataSnapshot dataSnapshot) {
        FirebaseNotificationModel model = null;
        try {
            model = dataSnapshot.getValue(FirebaseNotificationModel.class);
        } catch (Exception e) {
            Timber.e(e, "onNotificationChanged: ");
        }
        if (mPresenter.isInterconsultationNotification(model) && "pending".equals(model.getStatus())) {
            pendingNotifications.add(dataSnapshot.getKey());
        } else {
            pendingNotifications.remove(dataSnapshot.getKey());
        }
        setNotificationsCount(pendingNotifications.size());
    }

    @Override
    public void onChildAdded(@NonNull DataSnapshot dataSnapshot, String previousChildName) {
        onNotificationChanged(dataSnapshot);
    }

    @Override
    public void onChildChanged(@NonNull DataSnapshot dataSnapshot, String previousChildName) {
        onNotificationChanged(dataSnapshot);
    }

    @Override
    public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {
        pendingNotifications.remove(dataSnapshot.getKey());
        setNotificationsCount(pendingNotifications.size());
    }

    @Override
    public void onChildMoved(@NonNull DataSnapshot dataSnapshot, String previousChildName) {
    }

    @Override
    public void onCancelled(@NonNull DatabaseError databaseError) {
        Timber.e("onCancelled: %s", databaseError.getMessage());
    }

    // --- Presenter.View ---

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setConnectionState(boolean connected) {
    }

    @Override
    public void showLoading() {
        if (progressDialog == null) {
            DialogIndeterminateProgressBinding binding =
                    DialogIndeterminateProgressBinding.inflate(getLayoutInflater());
            progressDialog = new AlertDialog.Builder(this).setView(binding.getRoot())
                    .setCancelable(false).create();
        }
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        dismiss(progressDialog);
    }
}
