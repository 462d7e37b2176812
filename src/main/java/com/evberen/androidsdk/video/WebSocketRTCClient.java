/*
 * Runs room signaling for a video call. Every network step and every socket callback run one at a
 * time on a private HandlerThread. Connecting may first fetch TURN servers, then opens and
 * registers the WebSocket. When the server confirms the subscription, the room's clients are
 * fetched over HTTP and the listener is told the room is connected. Outgoing offers, answers and
 * candidates go over the socket, or by HTTP POST when the socket is not ready. Incoming socket
 * messages are parsed and passed to SignalingEvents. A closed socket is reopened after a delay
 * unless the room was closed on purpose.
 */
package com.evberen.androidsdk.video;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;

import com.evberen.androidsdk.video.util.ApiService;
import com.evberen.androidsdk.video.util.AsyncHttpURLConnection;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;

/**
 * Negotiates signaling using messages sent to the room via HTTP POST and replies received over WebSocket.
 */
class WebSocketRTCClient implements AbstractRTCClient, WebSocketChannelClient.WebSocketChannelEvents {
  private static final String TAG = "WSRTCClient";
  private static final String TYPE_OFFER = "offer";
  private static final String TYPE_ANSWER = "answer";
  /**
   * Delay in milliseconds for postDelayed, so each reconnect attempt starts about 5 s after the
   * socket closes.
   */
  private static final int RECONNECT_DELAY = 5000;
  /**
   * Receives every signaling callback. Most calls are made from tasks running on the handler
   * thread.
   */
  private SignalingEvents events;
  private RoomConnectionParameters connectionParameters;
  private RoomParameters roomParameters;
  private final Handler handler;
  private WebSocketChannelClient wsClient;
  /**
   * Copied from roomParameters on connect. It is sent as the sender id in each outgoing message
   * and is used to pick out this client's own entry during discovery.
   */
  private String  clientId;
  private String  clientToken;

  /**
   * connectToVideoRoom sets this on the caller's thread. After that, only tasks on the handler
   * thread change it.
   */
  private ConnectionState roomState;

  /**
   * onWebSocketClose schedules a reconnect only in NEW, CONNECTED or RECONNECTING, so setting
   * CLOSED first stops further reconnects.
   */
  private enum ConnectionState { NEW, CONNECTED, CLOSED, ERROR, RECONNECTING }
  /**
   * sendPostMessage checks the "result" field of the response only for MESSAGE posts.
   */
  private enum MessageType { MESSAGE, LEAVE }

  WebSocketRTCClient(SignalingEvents events) {
    this.events = events;
    // The thread's looper runs every posted task and, because handler is passed to
    // WebSocketChannelClient, every socket event as well. Fields shared among these need no
    // locking.
    HandlerThread handlerThread = new HandlerThread(TAG);
    handlerThread.start();
    handler = new Handler(handlerThread.getLooper());
  }

  // --------------------------------------------------------------------
  // AbstractRTCClient interface implementation.
  @Override
  public void connectToVideoRoom(RoomConnectionParameters connectionParameters, RoomParameters roomParameters) {
    // These are assigned before the task is posted, so the task and any later calls see the new
    // parameters.
    this.connectionParameters = connectionParameters;
    this.roomParameters = roomParameters;
    this.roomState = ConnectionState.NEW;
    this.clientId = roomParameters.clientId;
    this.clientToken = roomParameters.clientToken;

    handler.post(new Runnable() {
      @Override
      public void run() {
        // Request TURN servers.
        if (roomParameters.turnUrl != null && roomParameters.iceServers.isEmpty()) {
          try {
            roomParameters.requestTurnServers();
          } catch (IOException e) {
            Log.w(TAG, "Failed request TURN server: " + e.getMessage());
          }
        }
        connectToSignalingChannel();
      }
    });
  }

  @Override
  public void disconnectFromVideoRoom() {
    handler.post(new Runnable() {
      @Override
      public void run() {
        disconnectFromRoomInternal();
        // Quitting in the same task as the cleanup makes the disconnect run first. Tasks posted
        // after the looper quits do not run.
        handler.getLooper().quit();
      }
    });
  }

  @Override
  public boolean isConnectedToVideoRoom() {
    // Both the room state and the socket's registration must hold. Being CONNECTED while the
    // socket re-registers returns false.
    return roomState == ConnectionState.CONNECTED && wsClient.isRegistered();
  }

  private void discoverVideoUsers() {
    // Runs when the socket confirms the subscription. It rebuilds the list of other live users
    // with their sequence numbers, stores this client's own number, and then finishes the
    // connection whether the request succeeded or not.
    ApiService.getRoomClients(connectionParameters, roomParameters, new AsyncHttpURLConnection.AsyncHttpEvents() {
      @Override
      public void onHttpError(String errorMessage) {
        reportError(errorMessage);
        // Continue connecting even if the client list could not be fetched.
        handler.post(() -> onRoomConnectedInternal());
      }

      @Override
      public void onHttpComplete(String response) {
        Log.d(TAG, "clients: " + response);
        try {
          JSONObject res = new JSONObject(response);
          JSONArray data = res.getJSONArray("data");
          // The list is cleared before refilling, so after a reconnect it holds only the users who
          // are live now.
          roomParameters.userIds.clear();
          for (int i=0; i< data.length(); i++) {
            JSONObject userData = data.optJSONObject(i);
            // Only entries whose live_status is "on" count. For example, two live entries, "a"
            // with seq 4 and this client with seq 2, give userIds ["a"], seqMap {a:4} and seqNum
            // 2.
            if ("on".equals(userData.optJSONObject("attributes").optString("live_status"))) {
              String id = userData.optString("id");
              if (!id.equals(clientId)) {
                roomParameters.userIds.add(id);
                roomParameters.seqMap.put(id, userData.optJSONObject("attributes").optInt("connection_seq_num"));
              } else {
                roomParameters.seqNum = userData.optJSONObject("attributes").optInt("connection_seq_num");
              }
            }
          }
        } catch (JSONException e) {
          // A parse failure can leave the list partly filled, yet the connection still completes
          // below.
          e.printStackTrace();
        }
        // Posted so the state change and the listener call happen on the handler thread.
        handler.post(() -> onRoomConnectedInternal());
      }
    });
  }

  private void onRoomConnectedInternal() {
    // The state before this call decides which callback fires. RECONNECTING reports a
    // reconnection; any other state reports a first connection. CONNECTED is set only after the
    // callback.
    if (roomState != ConnectionState.RECONNECTING) {
      events.onConnectedToVideoRoom();
    } else {
      events.onChannelReconnected();
    }
    roomState = ConnectionState.CONNECTED;
  }

  // Disconnect from room - runs on a local looper thread.
  private void disconnectFromRoomInternal() {
    Log.d(TAG, "Disconnect. Room state: " + roomState);
    if (roomState == ConnectionState.CONNECTED) {
      Log.d(TAG, "Leaving room.");
    }
    // CLOSED is set before the socket is closed, so the resulting onWebSocketClose does not
    // schedule a reconnect.
    roomState = ConnectionState.CLOSED;
    if (wsClient != null) {
      wsClient.disconnect(true);
    }
  }

  // Connects to room - function runs on a local looper thread.
  private void connectToSignalingChannel() {
    Log.d(TAG, "Room connection completed.");
    // The socket client is created once and reused on later calls. Each step below is skipped if
    // it has already happened.
    if (wsClient == null) {
      roomState = ConnectionState.NEW;
      wsClient = new WebSocketChannelClient(handler, this);
    }
    if (!wsClient.isConnected()) {
      wsClient.connect(roomParameters.wssUrl);
    }
    if (!wsClient.isRegistered()) {
      // When registration is needed, CONNECTED arrives later, by way of confirm_subscription and
      // then discoverVideoUsers.
      wsClient.register(connectionParameters.roomId, roomParameters.clientId, roomParameters.clientToken);
    } else {
      roomState = ConnectionState.CONNECTED;
      events.onConnectedToVideoRoom();
    }

  }

  // enable or disable video
  @Override
  public void enableVideo(boolean enable) {
    JSONObject mediaMap = new JSONObject();
    // Only the one media key is sent, so enabling video leaves the audio setting unchanged on the
    // server.
    jsonPut(mediaMap, "video_on", enable);
    enableLiveStream(mediaMap);
  }

  // enable or disable audio
  @Override
  public void enableAudio(boolean enable) {
    JSONObject mediaMap = new JSONObject();
    jsonPut(mediaMap, "audio_on", enable);
    enableLiveStream(mediaMap);
  }

  private void enableLiveStream(JSONObject mediaMap) {
    handler.post(new Runnable() {
      @Override
      public void run() {
        // The media change always goes by HTTP, whatever the socket state. Failures are only
        // logged.
        ApiService.enableLiveStream(connectionParameters, roomParameters, mediaMap.toString(), new AsyncHttpURLConnection.AsyncHttpEvents() {
          @Override
          public void onHttpError(String errorMessage) {
            Log.e(TAG, "BE POST error: " + errorMessage);
          }

          @Override
          public void onHttpComplete(String response) {
            Log.d(TAG, "BE->C: start_live_stream.json Response: " + response);
          }
        });
      }
    });
  }

  // Send offer SDP to the other participant.
  @Override
  public void sendOfferSdp(String remoteId, final SessionDescription sdp) {
    handler.post(new Runnable() {
      @Override
      public void run() {
        // Offers are refused unless the room is CONNECTED. The error reaches the listener through
        // reportError, not through an exception.
        if (roomState != ConnectionState.CONNECTED) {
          Log.e(TAG, "Sending offer SDP in non connected state: " + roomState);
          reportError("Sending offer SDP in non connected state.");
          return;
        }
        JSONObject json = new JSONObject();
        // The SDP is written both inside "description" and at the top level. onWebSocketMessage
        // accepts either form, falling back to the nested one.
        jsonPut(json, "description", getDescriptionJSON(sdp));
        jsonPut(json, "sdp", sdp.description);
        jsonPut(json, "type", TYPE_OFFER);

        jsonPut(json, "client_id", clientId);
        jsonPut(json, "target_client_id", remoteId);

        // The receiver uses this number to ignore offers that come from an older connection.
        jsonPut(json, "connection_seq_num", roomParameters.seqNum);

        // When the socket is not registered, the message goes through the HTTP POST endpoint
        // instead.
        if (!wsClient.isRegistered()) {
          sendPostMessage(MessageType.MESSAGE, json.toString());
        } else {
          wsClient.send(json);
        }
      }
    });
  }

  private JSONObject getDescriptionJSON(SessionDescription sdp) {
    JSONObject json = new JSONObject();
    // The type is lowercased, so OFFER becomes "offer", the form that fromCanonicalForm parses on
    // the receiving side.
    jsonPut(json, "type", sdp.type.toString().toLowerCase());
    jsonPut(json, "sdp", sdp.description);
    return json;
  }

  // Send answer SDP to the other participant.
  @Override
  public void sendAnswerSdp(final String remoteId, final SessionDescription sdp) {
    handler.post(new Runnable() {
      @Override
      public void run() {
        JSONObject json = new JSONObject();
        jsonPut(json, "description", getDescriptionJSON(sdp));
        jsonPut(json, "sdp", sdp.description);
        jsonPut(json, "type", TYPE_ANSWER);

        jsonPut(json, "client_id", clientId);
        jsonPut(json, "target_client_id", remoteId);

        // Answers fall back to POST only when the socket is not connected at all. The other
        // senders check registration instead.
        if (!wsClient.isConnected()) {
          sendPostMessage(MessageType.MESSAGE, json.toString());
        } else {
          wsClient.send(json);
        }
      }
    });
  }

  // Send Ice candidate to the other participant.
  @Override
  public void sendLocalIceCandidate(final String remoteId, final IceCandidate candidate) {
    handler.post(new Runnable() {
      @Override
      public void run() {
        JSONObject json = new JSONObject();
        jsonPut(json, "type", "candidate");
        // label holds sdpMLineIndex and id holds sdpMid. toJavaCandidate reads these same keys
        // back.
        jsonPut(json, "label", candidate.sdpMLineIndex);
        jsonPut(json, "id", candidate.sdpMid);
        jsonPut(json, "candidate", candidate.sdp);

        jsonPut(json, "client_id", clientId);
        jsonPut(json, "target_client_id", remoteId);

        if (!wsClient.isRegistered()) {
          sendPostMessage(MessageType.MESSAGE, json.toString());
        } else {
          wsClient.send(json);
        }
      }
    });
  }

  // Send removed ICE candidates to the other participant.
  @Override
  public void sendLocalIceCandidateRemovals(final String remoteId, final IceCandidate[] candidates) {
    handler.post(new Runnable() {
      @Override
      public void run() {
        JSONObject json = new JSONObject();
        jsonPut(json, "type", "remove-candidates");
        JSONArray jsonArray = new JSONArray();
        // Each removed candidate is written with the same three fields as a single candidate
        // message.
        for (final IceCandidate candidate : candidates) {
          jsonArray.put(toJsonCandidate(candidate));
        }
        jsonPut(json, "candidates", jsonArray);

        jsonPut(json, "client_id", clientId);
        jsonPut(json, "target_client_id", remoteId);

        if (!wsClient.isRegistered()) {
          sendPostMessage(MessageType.MESSAGE, json.toString());
        } else {
          wsClient.send(json);
        }
      }
    });
  }

  // --------------------------------------------------------------------
  // WebSocketChannelEvents interface implementation.
  // All events are called by WebSocketChannelClient on a local looper thread
  // (passed to WebSocket client constructor).
  @Override
  public void onWebSocketMessage(final String msg) {
    // A message is still processed when the socket is not registered. Only a warning is logged.
    if (wsClient.getState() != WebSocketChannelClient.WebSocketConnectionState.REGISTERED) {
      Log.w(TAG, "Got WebSocket message in non registered state.");
    }
    try {
      JSONObject json = new JSONObject(msg);
      // Peer messages come wrapped as a JSON string in the "message" field, which is parsed a
      // second time below.
      String message = json.optString("message");
      String errorMsg = json.optString("error");
      if ("welcome".equals(json.optString("type"))) {
        // Nothing to do.
      } else if ("ping".equals(json.optString("type"))) {
        // Nothing to do.
      } else if ("confirm_subscription".equals(json.optString("type"))) {
        // Confirming the subscription starts discovery, and discovery completes the room
        // connection.
        discoverVideoUsers();
      } else if (message.length() > 0) {
        JSONObject messageObject = new JSONObject(message);
        String type = messageObject.optString("type");
        String sdp = messageObject.optString("sdp");
        if (TextUtils.isEmpty(type) && messageObject.optJSONObject("description") != null) {
          type = messageObject.optJSONObject("description").optString("type");
        }
        if (TextUtils.isEmpty(sdp) && messageObject.optJSONObject("description") != null) {
          sdp = messageObject.optJSONObject("description").optString("sdp");
        }
        String remoteId = messageObject.optString("client_id");
        // A missing type gives an empty string, which matches no branch and is logged as
        // unmatched.
        if (type.equals("candidate")) {
          IceCandidate candidate = toJavaCandidate(messageObject);
          events.onRemoteIceCandidate(remoteId, candidate);
        } else if (type.equals("remove-candidates")) {
          // getJSONArray and toJavaCandidate throw if fields are missing, and the catch below then
          // drops the whole message.
          JSONArray candidateArray = messageObject.getJSONArray("candidates");
          IceCandidate[] candidates = new IceCandidate[candidateArray.length()];
          for (int i = 0; i < candidateArray.length(); ++i) {
            candidates[i] = toJavaCandidate(candidateArray.getJSONObject(i));
          }
          events.onRemoteIceCandidatesRemoved(remoteId, candidates);
        } else if (type.equals("answer")) {
          SessionDescription sdpDescription = new SessionDescription(
                  SessionDescription.Type.fromCanonicalForm(type), removeOrientation(sdp));
          events.onRemoteDescription(remoteId, sdpDescription);
        } else if (type.equals("offer")) {
          // ensure that the offer was sent by a user on the first ever connection
          // or with a higher sequence number in case of re-connection
          int seqNum = messageObject.optInt("connection_seq_num");
          SessionDescription sdpDescription = new SessionDescription(
                  SessionDescription.Type.fromCanonicalForm(type), removeOrientation(sdp));
          if (roomParameters.seqNum <= seqNum) {
            events.onRemoteDescription(remoteId, sdpDescription);
          }
        } else if (type.equals("peer-hangup")) {
          events.onClientLeft(remoteId);
        } else {
          Log.e(TAG, "No Type matched " + msg);
        }
      } else {
        if (errorMsg.length() > 0) {
          Log.e(TAG, "WebSocket error message: " + errorMsg);
        } else {
          Log.e(TAG, "WebSocket message handling failed: " + msg);
        }
      }
    } catch (JSONException e) {
      Log.e(TAG, "WebSocket message JSON parsing error: " + e);
    }
  }

  private String removeOrientation(String sdp) {
    // Removes video-orientation extmap lines with ids 1 to 14, but only when a line matches
    // exactly and ends in CRLF. All other lines are left as they are.
    if (sdp.indexOf("urn:3gpp:video-orientation") != -1) {
      sdp = sdp.replace("a=extmap:1 urn:3gpp:video-orientation\r\n", "");
      sdp = sdp.replace("a=extmap:2 urn:3gpp:video-orientation\r\n", "");
      sdp = sdp.replace("a=extmap:3 urn:3gpp:video-orientation\r\n", "");
      sdp = sdp.replace("a=extmap:4 urn:3gpp:video-orientation\r\n", "");
      sdp = sdp.replace("a=extmap:5 urn:3gpp:video-orientation\r\n", "");
      sdp = sdp.replace("a=extmap:6 urn:3gpp:video-orientation\r\n", "");
      sdp = sdp.replace("a=extmap:7 urn:3gpp:video-orientation\r\n", "");
      sdp = sdp.replace("a=extmap:8 urn:3gpp:video-orientation\r\n", "");
      sdp = sdp.replace("a=extmap:9 urn:3gpp:video-orientation\r\n", "");
      sdp = sdp.replace("a=extmap:10 urn:3gpp:video-orientation\r\n", "");
      sdp = sdp.replace("a=extmap:11 urn:3gpp:video-orientation\r\n", "");
      sdp = sdp.replace("a=extmap:12 urn:3gpp:video-orientation\r\n", "");
      sdp = sdp.replace("a=extmap:13 urn:3gpp:video-orientation\r\n", "");
      sdp = sdp.replace("a=extmap:14 urn:3gpp:video-orientation\r\n", "");
    }
    return sdp;
  }

  @Override
  public void onWebSocketClose() {
    // events.onChannelClose fires on every close, including after a deliberate disconnect. A
    // reconnect is scheduled only while the room has not been closed.
    if (roomState == ConnectionState.NEW || roomState == ConnectionState.CONNECTED
            || roomState == ConnectionState.RECONNECTING) {
      if (wsClient != null) {
        reconnectWebSocket();
      }
    }
    events.onChannelClose();
  }

  @Override
  public void onWebSocketError(final String description) {
    reportError("WebSocket error: " + description);
  }

  private void reconnectWebSocket() {
    // new Handler() binds to the calling thread's looper, which here is the handler thread. It
    // waits RECONNECT_DELAY, then posts the attempt to handler.
    Handler checkHandler = new Handler();
    checkHandler.postDelayed(new Runnable() {
      public void run() {
        handler.post(new Runnable() {
          @Override
          public void run() {

            // RECONNECTING makes the next onRoomConnectedInternal report onChannelReconnected
            // instead of a fresh connection.
            roomState = ConnectionState.RECONNECTING;
            if (!wsClient.isConnected()) {
              wsClient.connect(roomParameters.wssUrl);
            }
            if (!wsClient.isRegistered()) {
              wsClient.register(connectionParameters.roomId, roomParameters.clientId, roomParameters.clientToken);
            }
          }
        });
      }
    }, RECONNECT_DELAY);
  }

  // --------------------------------------------------------------------
  // Helper functions.
  private void reportError(final String errorMessage) {
    // The error is logged at once, and the listener is called later from the handler thread.
    Log.e(TAG, errorMessage);
    handler.post(new Runnable() {
      @Override
      public void run() {
        events.onChannelError(errorMessage);
      }
    });
  }

  // Put a |key|->|value| mapping in |json|.
  private static void jsonPut(JSONObject json, String key, Object value) {
    // JSONObject.put throws a checked JSONException, for example for a NaN number. Wrapping it
    // lets the message builders skip try blocks.
    try {
      json.put(key, value);
    } catch (JSONException e) {
      throw new RuntimeException(e);
    }
  }

  // Send SDP or ICE candidate to a room server.
  private void  sendPostMessage(
          final MessageType messageType, final String message) {

    String logInfo = "C->BE: " + "message.json";
    if (message != null) {
      logInfo += ". Message: " + message;
    }
    Log.d(TAG, logInfo);
    ApiService.postWebSocketMessage(connectionParameters, roomParameters, message, new AsyncHttpURLConnection.AsyncHttpEvents() {
      @Override
      public void onHttpError(String errorMessage) {
        Log.e(TAG, "BE POST error: " + errorMessage);
      }

      @Override
      public void onHttpComplete(String response) {
        // For MESSAGE posts, a "result" other than SUCCESS is only logged as a warning and is
        // never reported to the listener.
        if (messageType == MessageType.MESSAGE) {
          try {
            JSONObject roomJson = new JSONObject(response);
            String result = roomJson.getString("result");
            if (!result.equals("SUCCESS")) {
              Log.w(TAG, "BE POST error: " + result);
            }
          } catch (JSONException | NullPointerException e) {
            Log.w(TAG, "BE POST JSON error: " + e.toString());
          }
        }
        Log.d(TAG, "BE->C: message.json Response: " + response);
      }
    });
  }

  // Converts a Java candidate to a JSONObject.
  private JSONObject toJsonCandidate(final IceCandidate candidate) {
    JSONObject json = new JSONObject();
    jsonPut(json, "label", candidate.sdpMLineIndex);
    jsonPut(json, "id", candidate.sdpMid);
    jsonPut(json, "candidate", candidate.sdp);
    return json;
  }

  // Converts a JSON candidate to a Java object.
  private IceCandidate toJavaCandidate(JSONObject json) throws JSONException {
    // getString and getInt throw JSONException when id, label or candidate is missing or has the
    // wrong type.
    return new IceCandidate(json.getString("id"), json.getInt("label"), json.getString("candidate"));
  }
}
