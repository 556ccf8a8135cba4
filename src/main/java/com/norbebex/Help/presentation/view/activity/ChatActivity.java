package com.norbebex.Help.presentation.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;

import butterknife.BindView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.norbebex.Help.R;
import com.norbebex.Help.domain.analytics.AppEvent;
import com.norbebex.Help.presentation.BaseActivity;
import com.norbebex.Help.presentation.HomeApplication;
import com.norbebex.Help.presentation.adapter.chat.CustomIncomingImageHolder;
import com.norbebex.Help.presentation.adapter.chat.CustomIncomingMessageHolder;
import com.norbebex.Help.presentation.adapter.chat.CustomOutcomingImageHolder;
import com.norbebex.Help.presentation.adapter.chat.CustomOutcomingMessageHolder;
import com.norbebex.Help.presentation.entity.notifications.MessageModel;
import com.norbebex.Help.presentation.glide.GlideApp;
import com.norbebex.Help.presentation.util.EleonorFileProvider;
import com.norbebex.Help.presentation.util.ImageExKt;
import com.norbebex.Help.presentation.util.MultiMediaUtils;
import com.norbebex.Help.presentation.util.PermissionsManager;
import com.norbebex.Help.presentation.view.presenter.ChatPresenter;
import com.stfalcon.chatkit.messages.MessageHolders;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Clase para crear la vista de la actividad del chat.
 */
public class ChatActivity extends BaseActivity implements ChatPresenter.View {

    //constantes
    private static final String TAG = "ChatActivity";
    /**
     * Intent extra keys read in getExtras. Senders must use these same names.
     */
    public static final String EXTRA_CHAT_ID = "chat_id";
    public static final String EXTRA_NOTIFICATION_ID = "notification_id";
    public static final String EXTRA_CHAT_NAME = "chat_name";
    public static final String EXTRA_NOTIFICATION_START = "start_activity";
    public static final String EXTRA_CHAT_TYPE = "chat_type";
    /**
     * Menu item id handled in onOptionsItemSelected, where it is consumed with no action.
     */
    public static final int MENU_ITEM_EXPEDIENT = 99;
    /**
     * Page size for every message load, the first one and each later one.
     */
    public static final int MAX_MESSAGES_COUNT = 50;
    /**
     * Request codes for startActivityForResult, matched again in onActivityResult.
     */
    private static final int CAMERA_REQUEST = 0;
    private static final int GALLERY_REQUEST = 1;
    private static final String STATE_IMG_FILE = "img_file";
    //vistas
    @BindView(R.id.messagesList) MessagesList messagesList;
    @BindView(R.id.chatMessageInput) MessageInput chatMessageInput;
    @BindView(R.id.messagesLoadingBar) ProgressBar progressBar;
    private Dialog dialogUpload;
    //datos
    private MessagesListAdapter<MessageModel> mAdapter;
    private String chatId, chatName, notificationId, chatType;
    private boolean startActivity;
    private File imgFile;
    //dependencias
    @Inject ChatPresenter mPresenter;
    //region métodos override/implementados

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void setupToolbar() {}

    @Override
    protected void initDagger() {
        ((HomeApplication) getApplication()).getAppComponent().inject(this);
    }

    @Override
    public void initView() {
        //se consultan los extras enviados desde la actividad anterior
        getExtras();

        //se inicializa el Toolbar por defectto
        this.initToolBar();

        // With no presenter, the adapter, the input listeners and the first load are all skipped.
        if (mPresenter == null) {
            Timber.e("initView: mPresenter is null");
            return;
        } else {
            mPresenter.setView(this);
        }

        //se configura el adaptador de mensajes junto con sus eventos
        this.initAdapter();

        //configuración de la caja de entrada de texto del chat.
        chatMessageInput.setInputListener(input -> {
            // Blank or whitespace-only input is refused, and only the trimmed text reaches the
            // presenter.
            if (input == null || input.toString().trim().isEmpty())
                return false;

            //aquí se envía el mensaje.
            mPresenter.sendNewMessage(input.toString().trim());

            return true;
        });

        // The upload dialog is built on the first attachment tap and reused after that.
        chatMessageInput.setAttachmentsListener(() -> {
            try {
                if (dialogUpload == null) {
                    dialogUpload = new Dialog(this);
                    dialogUpload.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialogUpload.setContentView(R.layout.dialog_image_photo);
                    dialogUpload.findViewById(R.id.btn_watch_image).setOnClickListener(this::handleCameraBtnOnCLick);
                    dialogUpload.findViewById(R.id.btn_galery).setOnClickListener(this::handleGalleryBtnOnClick);
                }
                dialogUpload.show();
            } catch (Exception e) {
                Timber.e(e, "initView: ");
            }
        });

        // notificationId is an empty string when the extra was absent, and it is passed on
        // unchanged.
        mPresenter.markNotificationAsRead(notificationId);

        //se cargan los primeros mensajes
        mPresenter.loadMessages(MAX_MESSAGES_COUNT);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.unbind();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (imgFile != null)
            outState.putString(STATE_IMG_FILE, imgFile.getAbsolutePath());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String path = savedInstanceState.getString(STATE_IMG_FILE);
        if (path != null)
            imgFile = new File(path);
    }

    /**
     * Método usado para configurar la toolbar de la actividad.
     */
    private void initToolBar() {
        try {

            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setHomeAsUpIndicator(R.mipmap.ic_arrow_back_white_24dp);
                //se establece el nombre del chat actual
                actionBar.setTitle(chatName);
            } else Timber.e("initToolBar: actionBar is null");

            if (progressBar != null) {
                progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.chat_input_highlight),
                    PorterDuff.Mode.SRC_IN);
            } else Timber.e("initToolBar: progessBar is null");

        } catch (Exception e) {
            Timber.e(e, "initToolBar: ");
        }
    }

    /**
     * Método usado para obtener los extras mediante el objeto Bundle del Intent recibido.
     * Recibe la informaicón necesaria para poder obtener el id del chat con el que se va a trabajar.
     */
    private void getExtras() {
        try {
            // Missing extras become empty strings and false, so these fields are never null
            // afterwards unless an exception was logged.
            Bundle bundle = getIntent().getExtras();
            if (bundle == null)
                bundle = new Bundle();

            chatId = bundle.getString(EXTRA_CHAT_ID, "");
            notificationId = bundle.getString(EXTRA_NOTIFICATION_ID, "");
            chatName = bundle.getString(EXTRA_CHAT_NAME, "");
            startActivity = bundle.getBoolean(EXTRA_NOTIFICATION_START, false);
            chatType = bundle.getString(EXTRA_CHAT_TYPE, "");
        } catch (Exception e) {
            Timber.e(e, "initView: ");
        }
    }

    /**
     * Método usado para inicializar los eventos para el adaptador. Los eventos pueden ser cargar
     * más mensajes, seleccionar un mensaje/imagen, etc.
     */
    private void initAdapter() {
        // Custom holders and layouts replace the defaults for incoming and outgoing text and
        // images.
        MessageHolders holdersConfig = new MessageHolders()
            .setOutcomingTextConfig(CustomOutcomingMessageHolder.class, R.layout.custom_outcoming_message)
            .setOutcomingImageConfig(CustomOutcomingImageHolder.class, R.layout.custom_outcoming_image)
            .setIncomingTextConfig(CustomIncomingMessageHolder.class, R.layout.custom_incoming_message)
            .setIncomingImageConfig(CustomIncomingImageHolder.class, R.layout.custom_incoming_image);

        RequestManager glide = GlideApp.with(this);
        // Glide is bound to this activity, so image loads follow its lifecycle. Null or empty URLs
        // leave the image view unchanged, and thumbnail(0.1f) shows a tenth-size preview first.
        mAdapter = new MessagesListAdapter<>(mPresenter.getUk(), holdersConfig, (imageView, url, payload) -> {
            if (url != null && !url.isEmpty() )
                glide.load(url).apply(RequestOptions.centerCropTransform()).thumbnail(0.1f).into(imageView);
        });

        //se establece el contenido que será ejecutado en caso de querer cargar más elementos en la vista (pasar de página) en el evento.
        mAdapter.setLoadMoreListener((page, totalItemsCount) -> {
            //se pide al presenter que cargue más mensajes, con el máximo de elementos a recibir.
            mPresenter.loadMessages(MAX_MESSAGES_COUNT);
        });

        //se configura el evento para cuando un usuario desea visualizar un mensaje en mayor detalle (dependiendo del tipo de mensaje; archivo)
        mAdapter.setOnMessageClickListener(messageModel -> {
            //se filtra el evento en función del tipo de mensaje a ver
            try {
                //se valida el tipo de mensaje a ver
                if (messageModel != null) {
                    // An image URL takes priority, and a download URL is opened only for messages
                    // with no image.
                    if (messageModel.getImageUrl(true) != null) {
                        analytics.logEvent(new AppEvent("VerArchivoMensaje").putCustomAttribute("fileType", "imagen"));
                        //va a ver una imagen completa
                        ImageExKt.showFullImages(this, Collections.singletonList(messageModel.getImageUrl(true)));

                    } else if (messageModel.getDownloadUrl() != null) {
                        analytics.logEvent(new AppEvent("VerArchivoMensaje").putCustomAttribute("fileType", "documento"));
                        //va a ver un documento
                        Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(messageModel.getDownloadUrl()));
                        // This needs another app that handles ACTION_VIEW for the URL. If none
                        // does, the exception is caught and logged below.
                        startActivity(intent);
                    }
                }
            } catch (Exception e) {
                Timber.e(e, "initAdapter: ");
            }

        });

        // messagesList is bound as optional, so it may be null here.
        if (messagesList != null) {
            messagesList.setAdapter(mAdapter);
        }
    }
    //endregion

    //region métodos de implementación de contrato con presentador
    @Override
    public void showLoading() {
        Timber.d("showLoading() called");
        if (progressBar != null)
            progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        Timber.d("hideLoading() called");
        if (progressBar != null)
            progressBar.setVisibility(View.GONE);
    }

    @Override
    public void addMessagesToChat(List<MessageModel> messages, boolean notify) {
        if (messages != null && !messages.isEmpty()) {
            // Loaded pages go to the end of the adapter. Null or empty lists are ignored.
            mAdapter.addToEnd(messages, notify);
        }
    }

    @Override
    public void addMessageToChat(MessageModel newMessage, boolean notify, boolean fail) {
        if (newMessage != null) {
            newMessage.setFailed(fail);
            // Single messages go to the start of the adapter, and the failed flag is set before
            // they are inserted.
            mAdapter.addToStart(newMessage, notify);
        }
    }

    @Override
    public void updateMessageInChat(MessageModel updateMessage) {
        //primero verifica si el mensaje es nulo o su id es nulo o vacío
        if (updateMessage != null && updateMessage.getId() != null && !updateMessage.getId().trim().isEmpty()) {
            // Updates match on id, so a message without a usable id is dropped instead of passed
            // to the adapter.
            mAdapter.update(updateMessage);
        }
    }
    //endregion

    @Override
    public void setConnectionState(boolean available) {}

    @Override
    public void showError(String message) {}

    //region métodos override/implementados de BaseActivity
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case MENU_ITEM_EXPEDIENT:
                break;

            // If EXTRA_NOTIFICATION_START was true, a new task stack is built from the parent's
            // declared parents. Otherwise navigateUpTo returns to the parent. In both cases the
            // parent gets extra_show_view set to show_notifications.
            case android.R.id.home:
                Intent parentIntent = NavUtils.getParentActivityIntent(this);
                if (parentIntent != null) {
                    parentIntent.putExtra("extra_show_view", "show_notifications");

                    if (startActivity)
                        TaskStackBuilder.create(this).addNextIntentWithParentStack(parentIntent).startActivities();
                     else
                        NavUtils.navigateUpTo(this, parentIntent);
                }
                break;

            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public String getIk() {
        return chatId;
    }
    //endregion

    //region getters implementados
    @Override
    public String getChatName() {
        return chatName;
    }

    @Override
    public String getChatType() {
        return chatType;
    }
    //endregion

    //region métodos de importación de imagen
    public void handleCameraBtnOnCLick(View view) {
        // Without camera permission this only requests it and opens nothing.
        Timber.d("handleCameraBtnOnCLick: called");
        //verifica que la aplicación tenga los permisos necesarios para trabaja.
        if (!PermissionsManager.appHasCameraPermission(getApplicationContext())) {
            PermissionsManager.requestCameraPermission(this, CAMERA_REQUEST);
        } else {
            try {
                // imgFile is set before launch and checked again in onActivityResult, which sends
                // it if the file exists.
                imgFile = EleonorFileProvider.createImageFile(getApplicationContext());
                Intent takePhotoIntent = MultiMediaUtils.getTakePhotoIntent(getApplicationContext(), imgFile);
                if (takePhotoIntent != null)
                    startActivityForResult(takePhotoIntent, CAMERA_REQUEST);
                else Timber.e("handleCameraBtnOnCLick: takePhotoIntent was null");
            } catch (IOException e) {
                Timber.e(e, "handleCameraBtnOnCLick");
            }
        }
    }

    public void handleGalleryBtnOnClick(View view) {
        Timber.d("handleGalleryBtnOnClick: called");
        // Without storage permission this only requests it and opens nothing.
        if (!PermissionsManager.appHasStoragePermission(getApplicationContext())) {
            PermissionsManager.requestStoragePermission(this, PermissionsManager.PERMISSION_STORAGE);
        } else {
            Intent pickPhotoIntent = MultiMediaUtils.getPickPhotoIntent(getApplicationContext());

            //se hace la comprobación
            if (pickPhotoIntent != null)
                startActivityForResult(pickPhotoIntent, GALLERY_REQUEST);
            else Timber.e("handleGalleryBtnOnClick: pickPhotoIntent was null");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case CAMERA_REQUEST:
                if (resultCode == RESULT_OK) {
                    Timber.d("onActivityResult: CAMERA > RESULT_OK");
                } else if (imgFile != null) {
                    imgFile.delete();
                    imgFile = null;
                }
                break;

            case GALLERY_REQUEST:
                if (resultCode == RESULT_OK) {
                    Timber.d("onActivityResult: Gallery > RESULT_OK");
                    try {
                        // A gallery pick becomes imgFile through importFileFromUri. A failure is
                        // logged and leaves imgFile as it was.
                        imgFile = MultiMediaUtils.importFileFromUri(getApplicationContext(), data.getData());
                    } catch (Exception e) {
                        Timber.e(e, "onActivityResult: ");
                    }
                }
                break;
        }

        // Sending depends on imgFile existing; a cancelled camera capture clears it above. Clearing
        // it afterwards keeps the same file from being sent twice.
        if (imgFile != null && imgFile.exists()) {
            mPresenter.sendNewFile(imgFile);
            imgFile = null;
        }
        if (dialogUpload != null)
            dialogUpload.dismiss();
    }
    //endregion

}
