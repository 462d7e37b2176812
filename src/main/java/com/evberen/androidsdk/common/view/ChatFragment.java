/*
 * Runs one chat room screen, keeping a time-sorted message list in memory and showing it through
 * the adapter with a day header before each new day. Messages reach that list from three paths:
 * room history fetched by the pull-down handler, live messages pushed through onPublish, and
 * messages the user sends as text or uploaded files. connectToRoom must set the room id before
 * anything can be sent or loaded, and every send is dropped while it is null. Read receipts go out
 * as a watermark of the last visible message, and incoming watermarks turn the user's delivered
 * messages to read. Attachments and downloads pass through runtime permission checks, with request
 * codes carrying the pending action into the result callbacks.
 */
package com.evberen.androidsdk.common.view;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Interpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.ProgressResultListener;
import com.evberen.androidsdk.api.event.Event;
import com.evberen.androidsdk.api.event.FireBaseLogging;
import com.evberen.androidsdk.api.event.Logging;
import com.evberen.androidsdk.api.message.Actor;
import com.evberen.androidsdk.api.message.AudioMessage;
import com.evberen.androidsdk.api.message.BaseFileMessage;
import com.evberen.androidsdk.api.message.BaseMessage;
import com.evberen.androidsdk.api.message.ChannelEvents;
import com.evberen.androidsdk.api.message.FileMessage;
import com.evberen.androidsdk.api.message.ImageMessage;
import com.evberen.androidsdk.api.message.JoinRoomMessage;
import com.evberen.androidsdk.api.message.LeaveRoomMessage;
import com.evberen.androidsdk.api.message.MarkReadMessage;
import com.evberen.androidsdk.api.message.MqttMessageClient;
import com.evberen.androidsdk.api.message.TextMessage;
import com.evberen.androidsdk.api.message.TypingOffMessage;
import com.evberen.androidsdk.api.message.TypingOnMessage;
import com.evberen.androidsdk.api.message.VideoMessage;
import com.evberen.androidsdk.api.message.VisitIntroMessage;
import com.evberen.androidsdk.api.model.ChatSession;
import com.evberen.androidsdk.api.util.FileUtil;
import com.evberen.androidsdk.api.util.HTAnalyticLogger;
import com.evberen.androidsdk.api.util.ModelUtil;
import com.evberen.androidsdk.api.util.TextUtil;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.adapter.message.MessageAdapter;
import com.evberen.androidsdk.common.databinding.FragmentChatBinding;
import com.evberen.androidsdk.common.event.ChatUsersUpdateEvent;
import com.evberen.androidsdk.common.event.ImageViewEvent;
import com.evberen.androidsdk.common.event.UserInfoRequestEvent;
import com.evberen.androidsdk.common.util.DateTimeUtil;
import com.evberen.androidsdk.common.util.DownloadHelper;
import com.evberen.androidsdk.common.util.ExtensionUtils;
import com.evberen.androidsdk.common.util.FileSizeExceedException;
import com.evberen.androidsdk.common.util.ListUtil;
import com.evberen.androidsdk.common.util.PhotoCaptureHelper;
import com.evberen.androidsdk.common.util.RxJavaUtil;
import com.evberen.androidsdk.common.util.ViewUtil;
import com.evberen.androidsdk.common.view.dialog.ActionSheetDialog;
import com.evberen.androidsdk.common.viewmodel.TimeStampViewModel;
import com.evberen.androidsdk.common.widget.InAppToast;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import me.everything.android.ui.overscroll.IOverScrollDecor;
import me.everything.android.ui.overscroll.IOverScrollState;
import me.everything.android.ui.overscroll.IOverScrollStateListener;
import me.everything.android.ui.overscroll.IOverScrollUpdateListener;
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatFragment extends BaseFragment implements ChannelEvents, MqttMessageClient.OnConnectionStatusChangedListener, DownloadHelper.MediaDownloader {

    /**
     * Argument key for the Serializable ChatSession; onCreate dereferences the session without a
     * null check, so arguments must carry it.
     */
    public static final String EXTRA_CHAT_SESSION = "chat_session";

    /**
     * Request codes route startActivityForResult and permission results back to the matching
     * branch in onActivityResult or onRequestPermissionsResult.
     */
    private static final int REQ_GET_FILE = 1;
    private static final int REQ_TAKE_PHOTO = 2;
    private static final int REQ_PERMISSION_CAMERA_ATTACH = 3;
    private static final int REQ_PERMISSION_FILE_ATTACH = 4;
    private static final int REQ_PERMISSION_FILE_DOWNLOAD = 5;
    /**
     * Throttle for user refreshes triggered by UserInfoRequestEvent, measured against lastUpdate,
     * which updateUsers stamps.
     */
    private static final long MINIMUM_UPDATE_INTERVAL = 5000;
    /**
     * A typing-on signal is resent at most every TYPING_TIMEOUT - 4000 = 4000 ms while the user
     * keeps typing.
     */
    private static final int TYPING_TIMEOUT = 8_000; // ms

    /**
     * Bus subscriptions made in onStart; all are disposed in onStop, so they only exist while the
     * fragment is started.
     */
    private Set<Disposable> uiDisposables = new HashSet<>();

    private FragmentChatBinding fragmentChatBinding;
    private PhotoCaptureHelper photoCaptureHelper;
    private MessageAdapter messageAdapter;
    /**
     * Messages kept in ascending order by BaseMessage.Comparator; the adapter never holds this
     * list, only a copy with day headers built by setMessageWithTimeStamp.
     */
    private List<BaseMessage> messageList;
    private ChatSession chatSession;
    /**
     * Set by connectToRoom; until then sends are skipped and history requests go out with a null
     * room.
     */
    private String roomId;
    private Actor user;
    private OverScrollHandler overscrollHandler;
    private long lastUpdate;

    private SoundPool soundPool;
    private int incomingSoundId;
    private int outgoingSoundId;
    /**
     * Set by the SoundPool load-complete listener; onPublish plays a sound only once its flag is
     * true.
     */
    private boolean incomingReady;
    private boolean outgoingReady;
    private Vibrator vibrator;

    private Interpolator interpolator = new FastOutSlowInInterpolator();

    private TypingTextWatcher typingWatcher = new TypingTextWatcher();

    /**
     * Download waiting for the storage permission result; cleared in onRequestPermissionsResult
     * whatever the outcome.
     */
    private Uri uriForDownload;
    private String nameForDownload;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            chatSession = (ChatSession) getArguments().getSerializable(EXTRA_CHAT_SESSION);
        }

        // Vector with an initial capacity of 100; the history callback and the UI both modify this
        // list.
        messageList = new Vector<>(100);
        user = new Actor("user", MqttMessageClient.getInstance().getUserName());
        String relationshipString = null;
        // A relationship label is built only when there is a subaccount, the age check allows it,
        // and both the relationship and parent name are non-empty; otherwise the adapter gets
        // null.
        if (chatSession.getSubaccount() != null) {
            if (ExtensionUtils.showSubAccountRelationShip(chatSession.getSubaccountAgeYears()) &&
                    !TextUtils.isEmpty(chatSession.getSubaccount().getRelationshipToParent()) &&
                    !TextUtils.isEmpty(chatSession.getSubaccount().getParentFullName())) {
                relationshipString = ExtensionUtils.getSubAccountRelationshipString(getContext(),
                        chatSession.getSubaccount().getRelationshipToParent(),
                        chatSession.getSubaccount().getParentFullName());
            }
        }
        messageAdapter = new MessageAdapter(user, chatSession.getSubaccount(), this, relationshipString);
        // Scrolls to the first inserted row whenever items are added; the binding is null before
        // onCreateView, so early inserts are ignored.
        messageAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                if (fragmentChatBinding == null) {
                    return;
                }
                fragmentChatBinding.recyclerView.scrollToPosition(positionStart);
            }
        });

        // The adapter starts with a copy of the empty list so it has a list before the view
        // exists.
        List<Object> filteredList = new ArrayList<>(messageList);
        messageAdapter.setMessages(filteredList);

        photoCaptureHelper = new PhotoCaptureHelper();

        vibrator = (Vibrator) getActivity().getSystemService(Activity.VIBRATOR_SERVICE);

        // SoundPool.Builder exists from API 21; older devices use the legacy constructor, allowing
        // two simultaneous streams on the notification stream.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            soundPool = new SoundPool.Builder()
                    .setAudioAttributes(new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_INSTANT)
                            .build())
                    .build();
        } else {
            soundPool = new SoundPool(2, AudioManager.STREAM_NOTIFICATION, 0);
        }
        // Registered before the load calls so no completion is missed; the sample id tells which
        // of the two sounds is ready.
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                if (sampleId == outgoingSoundId) {
                    outgoingReady = true;
                } else if (sampleId == incomingSoundId) {
                    incomingReady = true;
                }
            }
        });
        incomingSoundId = soundPool.load(getActivity(), R.raw.chat_incoming, 1);
        outgoingSoundId = soundPool.load(getActivity(), R.raw.chat_outgoing, 1);

        uriForDownload = null;
        nameForDownload = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentChatBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat, container, false);
        // Binds this fragment as the layout's handler so its public on... methods can be wired to
        // views.
        fragmentChatBinding.setHandler(this);
        // Starts with privacy disabled, the selector hidden and mode 0; only mode 1 changes how
        // sendMessage addresses messages.
        fragmentChatBinding.setPrivateEnabled(false);
        fragmentChatBinding.setShowPrivacySelector(false);
        fragmentChatBinding.setPrivateMode(0);
        return fragmentChatBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Logging.log(new Event("chat", "messages_view", chatSession.getId()));

        fragmentChatBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        fragmentChatBinding.recyclerView.setAdapter(messageAdapter);
        // Marks messages read when scrolling stops, and again when the list gains focus below.
        fragmentChatBinding.recyclerView.addOnScrollListener(onScrollListener);
        fragmentChatBinding.recyclerView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    markRead();
                }
            }
        });

        IOverScrollDecor overScrollDecor = OverScrollDecoratorHelper.setUpOverScroll(fragmentChatBinding.recyclerView, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);
        // One handler serves as both state and update listener; the field also lets connectToRoom
        // and onConnected trigger loads later.
        overScrollDecor.setOverScrollStateListener(overscrollHandler = new OverScrollHandler());
        overScrollDecor.setOverScrollUpdateListener(overscrollHandler);

        fragmentChatBinding.message.addTextChangedListener(typingWatcher);

        // Removed again in onDestroyView, so connection callbacks only arrive while the view
        // exists.
        MqttMessageClient.getInstance().addOnConnectionStatusChangedListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        uiDisposables.add(EventBus.INSTANCE.get().ofType(UserInfoRequestEvent.class).subscribe(event -> {
            // Refreshes the user list at most once per 5000 ms; e.g. events 2 s and 6 s after a
            // refresh give one refresh, at the 6 s mark.
            if (System.currentTimeMillis() - lastUpdate > MINIMUM_UPDATE_INTERVAL) {
                updateUsers();
            }
        }));

        // Opens the tapped image in a viewer dialog owned by this fragment's child manager.
        uiDisposables.add(EventBus.INSTANCE.get().ofType(ImageViewEvent.class).subscribe(event -> {
            ImageViewerFragment.newInstance(event.getUrl())
                    .show(getChildFragmentManager(), null);
        }));
    }

    @Override
    public void onStop() {
        // Disposing here, before super, stops bus callbacks from reaching a stopped fragment.
        RxJavaUtil.dispose(uiDisposables);

        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        MqttMessageClient.getInstance().removeOnConnectionStatusChangedListener(this);
    }

    @Override
    public void onDestroy() {
        // Stops room callbacks to this fragment; the sound pool is released afterwards and must
        // not be played again.
        MqttMessageClient.getInstance().unsubscribe(this);

        soundPool.release();

        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each branch retries the action on grant; on denial the short hint is shown when a
        // rationale is allowed, else the hint that points to the system settings.
        if (requestCode == REQ_PERMISSION_CAMERA_ATTACH) { // for camera attach
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CAMERA)) {
                InAppToast.make(fragmentChatBinding.getRoot(), "Please allow access to camera to upload files.", InAppToast.LENGTH_LONG, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show();
            } else {
                InAppToast.make(fragmentChatBinding.getRoot(), "Please allow access to camera to upload files. Visit App info -> Permissions -> Camera", InAppToast.LENGTH_LONG, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show();
            }
        } else if (requestCode == REQ_PERMISSION_FILE_ATTACH) { // for file attach
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                browseFile();
            } else if (ExtensionUtils.shouldShowFilePermission(requireActivity())) {
                InAppToast.make(fragmentChatBinding.getRoot(), "Please allow access to storage to upload files.", InAppToast.LENGTH_LONG, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show();
            } else {
                InAppToast.make(fragmentChatBinding.getRoot(), "Please allow access to storage to upload files. Visit App info -> Permissions -> Files and media", InAppToast.LENGTH_LONG, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show();
            }
        } else if (requestCode == REQ_PERMISSION_FILE_DOWNLOAD) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Resumes the download that downloadUri saved before asking for permission.
                doDownload(uriForDownload, nameForDownload);
            } else if (ExtensionUtils.shouldShowFilePermission(requireActivity())) {
                Logging.log(new Event("chat", "external_storage_permission_failed", chatSession.getId()));
                InAppToast.make(fragmentChatBinding.getRoot(), "Please allow access to storage to upload files.", InAppToast.LENGTH_LONG, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show();
            } else {
                Logging.log(new Event("chat", "external_storage_permission_failed", chatSession.getId()));
                InAppToast.make(fragmentChatBinding.getRoot(), "Please allow access to storage to upload files. Visit App info -> Permissions -> Files and media", InAppToast.LENGTH_LONG, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show();
            }
            // Cleared after any outcome so the next downloadUri call can store a new pending
            // download.
            uriForDownload = null;
            nameForDownload = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picked content is copied into the cache directory first; a null path means nothing
        // is sent.
        if (requestCode == REQ_GET_FILE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            try {
                String fileNameWithPath = ExtensionUtils.copyFileInCacheDirAndGetPath(getContext(), data.getData(),true);
                if (fileNameWithPath != null) {
                    sendFile(fileNameWithPath);
                }
            } catch (FileSizeExceedException e) {
                // Size-limit failures show the exception's own message; any other failure shows a
                // generic toast and is logged.
                InAppToast.make(fragmentChatBinding.getRoot(), ExtensionUtils.getInAppToastSpannable(requireActivity(), e.getMessage()), InAppToast.LENGTH_LONG, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show();
            } catch (Exception e) {
                Toast.makeText(requireContext(), "Unknown error while reading file" ,Toast.LENGTH_SHORT).show();
                HTAnalyticLogger.logExceptionOnFirebase("copyFileInCacheDirAndGetPath exception while coping file" , e);
            }
        } else if (requestCode == REQ_TAKE_PHOTO) {
            // The helper handles the result code and returns the captured image path, or null when
            // nothing should be sent.
            String filePath = photoCaptureHelper.onActivityResult(resultCode, data);
            if (filePath != null) {
                sendFile(filePath);
            }
        }
    }

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                markRead();
            }
        }
    };

    /**
     * Sends the creation time of the last visible message as a read watermark; other participants
     * use it as onPublish does with incoming watermarks.
     */
    private void markRead() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) fragmentChatBinding.recyclerView.getLayoutManager();
        int position = layoutManager.findLastVisibleItemPosition();
        // findLastVisibleItemPosition counts adapter items, and the adapter list also holds day
        // headers, so the position is stepped down to the last visible message in that list.
        List<?> items = messageAdapter.getItems();
        while (position >= 0 && (position >= items.size() || !(items.get(position) instanceof BaseMessage))) {
            // make sure we can get message at this position
            position--;
        }
        // A negative position sends nothing, including the -1 returned when no item is visible.
        if (position >= 0) {
            MqttMessageClient client = MqttMessageClient.getInstance();
            BaseMessage message = (BaseMessage) items.get(position);
            client.sendMessage(roomId, new MarkReadMessage(message.getCreatedAtMilli()));
        }
    }

    public void connectToRoom(String roomId) {
        // Every later send and history request uses this room id.
        this.roomId = roomId;

        // subscribe to messages to new room
        MqttMessageClient.getInstance().subscribeRoom(roomId, this);

        // The handler exists only after onViewCreated; if the room is joined earlier, no history
        // load is started here.
        if (overscrollHandler != null) {
            // Loads a page of older history; on an empty list both time bounds are null.
            overscrollHandler.loadHistory(-1);
        }
    }

    /**
     * Loads older history when the user pulls down from the top beyond a threshold and releases.
     */
    private class OverScrollHandler implements IOverScrollStateListener, IOverScrollUpdateListener {

        private static final int MINIMUM_LOAD = 1_000; // ms

        /**
         * Pull threshold in pixels; the constructor replaces 200 with 50 dp, e.g. 150 px on a
         * display with density 3.0.
         */
        private int LIMIT = 200;
        private final Handler handler = new Handler(Looper.getMainLooper());
        /**
         * Set once the pull passes the threshold and consumed on the next bounce back; volatile
         * because it is read and written from different callbacks.
         */
        private volatile boolean triggered = false;
        /**
         * Blocks a new pull-triggered load until notifyLoaded clears it.
         */
        private volatile boolean isLoading;
        private long loadTs;

        public OverScrollHandler() {
            LIMIT = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
        }

        @Override
        public void onOverScrollStateChange(IOverScrollDecor iOverScrollDecor, int oldState, int newState) {
            // Only releasing a drag from the start side, the top of this vertical list, can start
            // a load, and only when the threshold was passed and no load is running.
            if (oldState == IOverScrollState.STATE_DRAG_START_SIDE && newState == IOverScrollState.STATE_BOUNCE_BACK) {
                if (triggered && !isLoading) {
                    triggered = false;
                    loadHistory(-1);
                }
            }
        }

        @Override
        public void onOverScrollUpdate(IOverScrollDecor decor, int state, float offset) {
            if (offset > LIMIT) {
                triggered = true;
            }
        }

        /**
         * Direction 0 or less fetches messages older than the oldest with a spinner; a positive
         * direction fetches newer than the newest with no spinner.
         */
        private void loadHistory(int direction) {
            Long oldest = null;
            Long newest = null;
            isLoading = true;
            if (direction <= 0) {
                messageAdapter.setLoading(true);
            }

            if (direction <= 0) {
                BaseMessage message;
                // Takes the first message with a positive timestamp as the bound; e.g. times [0,
                // 1000, 2000] give 1000, and if none is positive the last checked value stays.
                for (int i = 0; i < messageList.size(); i++) {
                    message = messageList.get(i);
                    oldest = message.getCreatedAtMilli();
                    if (oldest > 0) {
                        break;
                    }
                }
            } else {
                BaseMessage message;
                // Scans from the end for the newest non-negative timestamp; onConnected clears the
                // list first, so its reconnect load has a null bound.
                for (int i = messageList.size() - 1; i >= 0; i--) {
                    message = messageList.get(i);
                    newest = message.getCreatedAtMilli();
                    if (newest >= 0) {
                        break;
                    }
                }
            }

            // Start time used by notifyLoaded to keep the spinner up for at least MINIMUM_LOAD.
            loadTs = System.currentTimeMillis();

            // Requests up to 30 messages between the bounds; success and failure both end in
            // notifyLoaded, so isLoading is always reset.
            HopesClient.get().getChatRoomHistory(roomId, newest, oldest, null, 30).subscribe(new Consumer<List<BaseMessage>>() {
                @Override
                public void accept(List<BaseMessage> newMessages) throws Exception {
                    // Drops messages that are not shown in the UI before merging, using the
                    // iterator so removal is allowed mid-loop.
                    for (Iterator<BaseMessage> iterator = newMessages.iterator(); iterator.hasNext();) {
                        BaseMessage newMessage = iterator.next();
                        if (!newMessage.isVisibleInUI()) {
                            iterator.remove();
                        }
                    }
                    // Merges the page into the sorted list, then rebuilds the adapter list with
                    // day headers.
                    ListUtil.insertItems(messageList, newMessages, new BaseMessage.Comparator());
                    setMessageWithTimeStamp();
                    notifyLoaded();
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    notifyLoaded();
                }
            });
        }

        /**
         * Keeps the spinner for at least 1000 ms; e.g. a load that took 300 ms is finished by a
         * callback posted 700 ms later on the main looper.
         */
        private void notifyLoaded() {
            long now = System.currentTimeMillis();
            if (now - loadTs >= MINIMUM_LOAD) {
                isLoading = false;
                messageAdapter.setLoading(false);
            } else {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoading = false;
                        messageAdapter.setLoading(false);
                    }
                }, MINIMUM_LOAD - (now - loadTs));
            }
        }
    }

    /**
     * Adds one visible message in sorted order, rebuilds the displayed list and scrolls to its
     * end; hidden messages are not stored at all.
     */
    private void insertMessage(BaseMessage message) {
        if (!message.isVisibleInUI()) {
            return;
        }
        ListUtil.insertItem(messageList, message, new BaseMessage.Comparator());
        setMessageWithTimeStamp();
        fragmentChatBinding.recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
    }

    /**
     * Rebuilds the whole adapter list from messageList, inserting a TimeStampViewModel whenever
     * DateTimeUtil.isSameDay reports a change from the previous message's day; e.g. Mon 9:00, Mon
     * 10:00, Tue 8:00 become header, m1, m2, header, m3.
     */
    private void setMessageWithTimeStamp() {
        List<Object> objects = new ArrayList<>();
        Calendar lastDate = null;
        for (BaseMessage message : messageList) {
            if (!DateTimeUtil.isSameDay(lastDate, message.getCreatedDate())) {
                lastDate = message.getCreatedDate();
                objects.add(new TimeStampViewModel(lastDate.getTimeInMillis(), true));
            }
            // Visit intro messages take their consult type from the session on every rebuild.
            if (message instanceof VisitIntroMessage) {
                ((VisitIntroMessage) message).setConsultType(chatSession.getConsultType());
            }
            objects.add(message);
        }

        messageAdapter.setMessages(objects);
    }

    @Override
    public void onPublish(BaseMessage message) {
        // Failed text and file deliveries are logged before the attach check, so they are counted
        // even when the fragment is gone.
        if ((message instanceof TextMessage || message instanceof BaseFileMessage) && BaseMessage.Status.ERROR == message.getStatus()) {
            Map<String, String> parms = new HashMap<>();
            parms.put("chat_room_id", chatSession.getId());
            HTAnalyticLogger.logEvent("visit", "message-failed", null, parms);
            HTAnalyticLogger.logUnifiedEvent("mqtt_error", ("MQTT Message delivery failed: " + message));
        }

        // if fragment is detached, the content shown is irrelevant.
        if (!isAdded() || isDetached()) {
            return;
        }

        // Watermarks from others only affect the user's own DELIVERED messages created at or
        // before the watermark; e.g. watermark 5000 marks a 4000 message READ and leaves a 6000
        // one. They are never inserted or sounded.
        if (message instanceof MarkReadMessage) {
            if (user.equals(message.getSender())) {
                return;
            }

            for (BaseMessage each : messageList) {
                if (each.getStatus() != BaseMessage.Status.DELIVERED) {
                    continue;
                }
                if (each.getCreatedAtMilli() > ((MarkReadMessage) message).getWatermarkMilli()) {
                    continue;
                }
                if (!user.equals(each.getSender())) {
                    continue;
                }
                each.setStatus(BaseMessage.Status.READ);
                // The position comes from the adapter list, which includes day headers, not from
                // messageList.
                messageAdapter.notifyItemChanged(messageAdapter.getItems().indexOf(each));
            }
            return;
        }

        // Join and leave messages refresh the user list and then carry on through sound and
        // insertion.
        if (message instanceof JoinRoomMessage) {
            Logging.log(new Event("chat", "participant_joined", message.getId()));
            updateUsers();
        } else if (message instanceof LeaveRoomMessage) {
            Logging.log(new Event("chat", "participant_left", message.getId()));
            updateUsers();
        }

        AudioManager audioManager = (AudioManager) getActivity().getSystemService(Activity.AUDIO_SERVICE);
        // With a normal ringer, messages from others play the incoming sound and the user's own
        // play the outgoing sound only once SENT; in silent or vibrate mode any visible message
        // vibrates for 250 ms.
        if (message.isVisibleInUI()) {
            if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                if (!ModelUtil.checkEqual(message.getSender(), user)) {
                    if (incomingReady) {
                        soundPool.play(incomingSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
                    }
                } else if (message.getStatus() == BaseMessage.Status.SENT) {
                    if (outgoingReady) {
                        soundPool.play(outgoingSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
                    }
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                vibrator.vibrate(250, new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_INSTANT)
                        .build());
            } else {
                vibrator.vibrate(250);
            }
        }
        insertMessage(message);
    }

    @Override
    public void onConnected(boolean reconnect) {
        if (reconnect) {
            messageList.clear();
            if (overscrollHandler != null) {
                overscrollHandler.loadHistory(1);
            }
        }
    }

    @Override
    public void onDisconnected() {
    }

    /**
     * Signals typing to the room while the input has text, at most once per 4000 ms.
     */
    private class TypingTextWatcher implements TextWatcher {
        
        private long lastSent;
        
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Empty text sends nothing, which covers the input being cleared after a send.
            if (editable.length() == 0) {
                return;
            }
            
            long now = System.currentTimeMillis();
            // lastSent starts at 0, so the first keystroke sends; e.g. keystrokes at t, t+1000 and
            // t+4500 send at t and t+4500.
            if (now - lastSent < TYPING_TIMEOUT - 4_000) {
                return;
            }

            // lastSent is stamped before sending, so a failed send still waits the full interval
            // before retrying.
            try {
                lastSent = now;
                sendMessage(new TypingOnMessage());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void onSendText(String message) {
        // The argument is only checked for blankness; the sent text is read, trimmed and escaped
        // from the input field.
        if (message.trim().isEmpty()) {
            return;
        }
        TextMessage textMessage = new TextMessage(TextUtil.textMessageEscape(fragmentChatBinding.message.getText().toString().trim()));
        // Text goes out before typing-off, and is inserted locally so it shows without waiting for
        // the room to echo it.
        sendMessage(textMessage);
        sendMessage(new TypingOffMessage());
        insertMessage(textMessage);

        if ("MessageConsult".equals(chatSession.getConsultType())) {
            String msgType = chatSession.getConsultType();
            JSONObject analyticsJson = new JSONObject();
            try {
                analyticsJson.put("scheduled", chatSession.isScheduled());
                analyticsJson.put("consult_id", chatSession.getId());
                analyticsJson.put("consult_type", msgType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Clearing the input fires the typing watcher with empty text, which sends nothing.
        fragmentChatBinding.message.setText("");
    }

    public void onAdditionalFeatures() {
        Logging.log(new Event("attachment", "add"));
        FireBaseLogging.getInstance().log("add", "");
        attachFiles();
    }

    /**
     * Showing the selector hides the keyboard, keeps it hidden while the selector is up, and
     * slides the selector up from its own height while fading in; hiding reverses the animation
     * and restores the keyboard and resize mode when it ends.
     */
    public void onShowPrivacyModeSelector(boolean pressed) {
        fragmentChatBinding.setShowPrivacySelector(pressed);
        ViewUtil.setShowSoftInputOnFocus(fragmentChatBinding.message, !pressed);
        if (pressed) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(fragmentChatBinding.message.getWindowToken(), 0);

            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            ViewCompat.animate(fragmentChatBinding.privateSelector).alpha(1.0f).translationY(0.0f).setInterpolator(interpolator).withLayer().setListener(new ViewPropertyAnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(View view) {
                    // The view is placed at its full height and made visible only when the
                    // animation starts, so it slides up from below.
                    view.setTranslationY(view.getHeight());
                    view.setVisibility(View.VISIBLE);
                }
            }).start();
        } else {
            ViewCompat.animate(fragmentChatBinding.privateSelector).alpha(0.0f).translationY(fragmentChatBinding.privateSelector.getHeight()).setInterpolator(interpolator).withLayer().setListener(new ViewPropertyAnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(View view) {
                    view.setVisibility(View.GONE);
                    ViewUtil.setShowSoftInputOnFocus(fragmentChatBinding.message, true);
                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                }
            }).start();
        }
        // Applies the changed binding variables at once instead of on the next frame.
        fragmentChatBinding.executePendingBindings();
    }

    public void onPrivacyMode(int mode) {
        // The stored mode is read by sendMessage, where 1 addresses messages to the room's
        // providers.
        fragmentChatBinding.setPrivateMode(mode);
        onShowPrivacyModeSelector(false);
        fragmentChatBinding.executePendingBindings();
        Logging.log(new Event("chat", "toggle_privacy", chatSession.getId()));
    }

    private void attachFiles() {
        new ActionSheetDialog.Builder(getActivity()).setOptions(new String[]{
                getString(R.string.attach_file_gallery),
                getString(R.string.attach_file_take_photo),
                getString(R.string.cancel)
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Option 0 opens the file picker and option 1 the camera, each after a permission
                // check; cancel has no branch and just closes the sheet. Denied checks continue in
                // onRequestPermissionsResult.
                if (which == 0) {

                    if (ExtensionUtils.hasFilePermissionGranted(requireContext())) {
                        browseFile();
                    } else {
                        ExtensionUtils.requestFilePermission(ChatFragment.this, REQ_PERMISSION_FILE_ATTACH);
                    }
                } else if (which == 1) {
                    if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        openCamera();
                    } else {
                        List<String> permissions = new ArrayList<>();
                        permissions.add(Manifest.permission.CAMERA);
                        requestPermissions(permissions.toArray(new String[permissions.size()]), REQ_PERMISSION_CAMERA_ATTACH);
                    }
                }
            }
        }).show();
        Logging.log(new Event("chat", "attach_file_click", chatSession.getId()));
    }

    private void browseFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Accepts any openable content type; the result arrives in onActivityResult under
        // REQ_GET_FILE.
        intent.setType("*/*");

        startActivityForResult(Intent.createChooser(intent, getString(R.string.attach_chooser_title)), REQ_GET_FILE);
    }

    private void openCamera() {
        try {
            // The helper creates the temporary image file for the capture; failing to create it
            // shows an error toast and opens nothing.
            Intent intent = photoCaptureHelper.createCaptureIntent(getActivity());
            startActivityForResult(intent, REQ_TAKE_PHOTO);
        } catch (IOException e) {
            InAppToast.make(fragmentChatBinding.getRoot(), "Failed create temp image file: " + e.getMessage(), InAppToast.LENGTH_LONG, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show();
        }
    }

    public void sendFile(String fileName) {
        final File file = new File(fileName);
        final String mimeType = FileUtil.getMimeType(fileName);

        final BaseFileMessage message;
        // The MIME prefix chooses the message type, e.g. image/jpeg gives an ImageMessage; a null
        // or other type gives a plain FileMessage. The local file URI serves as the preview until
        // upload finishes.
        if (mimeType != null && mimeType.startsWith("image")) {
            message = new ImageMessage(file.getName(), null, file.length(), "", Uri.fromFile(file).toString());
        } else if (mimeType != null && mimeType.startsWith("video")) {
            message = new VideoMessage(file.getName(), null, file.length(), "", Uri.fromFile(file).toString());
        } else if (mimeType != null && mimeType.startsWith("audio")) {
            message = new AudioMessage(file.getName(), null, file.length(), "", Uri.fromFile(file).toString());
        } else {
            message = new FileMessage(file.getName(), null, file.length(), "", Uri.fromFile(file).toString());
        }
        final Map<String, String> parms = new HashMap<>();
        parms.put("chat_room_id", chatSession.getId());
        HopesClient.get().uploadFile(file, "", new ProgressResultListener<com.evberen.androidsdk.api.model.File>() {
            private long lastUpdate;

            @Override
            public void onProgress(int progress) {
                long now = System.currentTimeMillis();
                // Progress updates within 16 ms of the last accepted one, about one frame, are
                // dropped.
                if (now - lastUpdate <= 16) {
                    return;
                }
                lastUpdate = now;
                message.progress.set(progress);
            }

            @Override
            public void onResponse(com.evberen.androidsdk.api.model.File response) {
                // The message is sent to the room only after the upload returns the server file.
                message.updateFile(response);
                sendMessage(message);
            }

            @Override
            public void onError(String error) {
                HTAnalyticLogger.logEvent("visit", "file-upload-failed", null, parms);
                try {
                    // Server errors shaped as {"error":{"message":...}} show that message;
                    // anything else is shown as the raw string.
                    JSONObject errorJson = new JSONObject(error);
                    JSONObject err = errorJson.getJSONObject("error");
                    error = err.getString("message");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                message.setStatus(BaseMessage.Status.ERROR);
                // The whole list is refreshed because the message's adapter position is not
                // tracked here.
                messageAdapter.notifyDataSetChanged();
                InAppToast.make(fragmentChatBinding.getRoot(), error, InAppToast.LENGTH_LONG, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show();
            }
        });

        // The sender is set to the user so the message counts as the user's own, and it is
        // inserted at once so upload progress is visible.
        message.setSender(user);
        insertMessage(message);

        HTAnalyticLogger.logEvent("visit", "attached-file", null, parms);
    }

    private void sendMessage(BaseMessage message) {
        // Typing signals are not counted as sent messages in analytics.
        if (!(message instanceof TypingOnMessage || message instanceof TypingOffMessage)) {
            Map<String, String> parms = new HashMap<>();
            parms.put("chat_room_id", chatSession.getId());
            HTAnalyticLogger.logEvent("visit", "sent-message", null, parms);
        }

        // In private mode 1 the recipient becomes the room actor tagged provider; other modes
        // leave the recipient unset.
        if (fragmentChatBinding.getPrivateMode() == 1) {
            Actor room = new Actor("room", roomId);
            room.setTags("provider");
            message.setRecipient(room);
        }

        // Without a room id the message is dropped silently.
        if (roomId != null) {
            MqttMessageClient.getInstance().sendMessage(roomId, message);
        }
    }

    private void updateUsers() {
        if (chatSession == null) {
            return;
        }

        // Stamped before the request, so the throttle in onStart counts from when the refresh
        // started.
        lastUpdate = System.currentTimeMillis();

        RxJavaUtil.subscribe(HopesClient.get().getChatSessionUsers(chatSession.getId(), roomId), users -> {
            // Posts the fetched users for other screens and gives them to the adapter.
            EventBus.INSTANCE.post(new ChatUsersUpdateEvent(users));
            messageAdapter.addUsers(users);
        });
    }

    @Override
    public void downloadUri(Uri uri, String name) {
        // Without storage permission the download is deferred; only the first request while the
        // prompt is pending is kept.
        if (!ExtensionUtils.hasFilePermissionGranted(requireActivity())) {
            ExtensionUtils.requestFilePermission(this, REQ_PERMISSION_FILE_DOWNLOAD);
            if (uriForDownload == null) {
                uriForDownload = uri;
                nameForDownload = name;
            }
        } else {
            doDownload(uri, name);
        }
    }

    private void doDownload(Uri uri, String name) {
        // Skips the download when the fragment has no activity.
        if (getActivity() != null) {
            DownloadHelper.getInstance().doDownload(getActivity(), uri, name);
        }
    }
}
