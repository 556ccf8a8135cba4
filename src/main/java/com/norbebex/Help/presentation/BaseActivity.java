/*
 * Gives activities a shared onCreate. It sets the content view either from a layout id bound with
 * ButterKnife or from a view binding the subclass returns. It then runs the subclass hooks
 * initDagger and initView, and then setupToolbar. setupToolbar reads the subclass's presenter
 * field by reflection to put the active medic's name in the toolbar subtitle. The ButterKnife
 * binding is released in onDestroy, and resume and pause are logged under a cached class-name tag.
 */
package com.norbebex.Help.presentation;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.presentation.view.presenter.Presenter;

import java.lang.reflect.Field;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {
    public static final String EXTRA_PATIENT = "patient";

    @Inject
    protected AppAnalytics analytics;

    private Unbinder mUnbinder;
    private String tag;

    protected T viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is built before the check, so viewBinding is set even when a non-zero layout
        // id decides the content view; with no layout id and no binding, no content view is set at
        // all.
        viewBinding = bindView(getLayoutInflater());

        if (0 != getLayoutId()) {
            setContentView(getLayoutId());
            bindView();
        } else if (viewBinding != null) {
            setContentView(viewBinding.getRoot());
        }

        // setupToolbar runs after initDagger and initView, so a presenter field assigned in either
        // is already there for it to read.
        initDagger();
        initView();

        setupToolbar();
    }

    protected T bindView(LayoutInflater inflater) {
        return null;
    }

    private void bindView() {
        mUnbinder = ButterKnife.bind(this);
    }

    @LayoutRes
    protected int getLayoutId() {
        return 0;
    }

    protected abstract void initDagger();

    protected abstract void initView();

    /**
     * Método que se llama para configurar el toolbar en el header.
     * <p>
     * Esta implementación es muy básica para modificar el subtitulo del toolbar, agunos activities pueden modificar su comportamiento o solamente ser llamada otras configuraciones como la navegabilidad.
     */
    protected void setupToolbar() {
        try {
            if (null != getSupportActionBar()) {
                // getDeclaredFields covers only the concrete class, not inherited fields; the
                // first Presenter-typed field ends the loop whether or not the subtitle gets set.
                final Field [] fields = getClass().getDeclaredFields();
                final int fieldCount = fields.length;
                for (int i = 0; i < fieldCount; i++) {
                    if (Presenter.class.isAssignableFrom(fields[i].getType())) {
                        fields[i].setAccessible(true);
                        Presenter mPresenter = (Presenter) fields[i].get(this);
                        Timber.d("setupToolbar: isSecretary ? [%s]", mPresenter.isSecretary());
                        if (mPresenter.isSecretary()) {
                            getSupportActionBar().setSubtitle(mPresenter.getActiveMedicName());
                        }
                        break;
                    }
                }
            } else {
                Timber.d("setupToolbar: el activity [" + getTag() + "] no tiene un Toolbar");
            }
        } catch (Exception e) {
            Timber.e(e, "setupToolbar: ");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Timber.d("Resuming activity [%s]", getTag());
    }

    @Override
    protected void onPause() {
        super.onPause();
        Timber.d("Pausing activity [%s]", getTag());
    }

    @Override
    protected void onDestroy() {
        // Only the layout-id path in onCreate sets mUnbinder, so activities that use a view
        // binding skip this.
        if (null != mUnbinder) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }

    protected String getTag() {
        if (tag == null) {
            tag = getClass().getSimpleName();
        }

        return tag;
    }
}
