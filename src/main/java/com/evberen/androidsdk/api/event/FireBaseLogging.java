/*
 * Process-wide singleton that forwards tag and message pairs to a logger the host app plugs in.
 * Until setFireBaseLogger is called, log calls are silently dropped.
 */
package com.evberen.androidsdk.api.event;

public class FireBaseLogging {
  private static FireBaseLogging instance;
  private FireBaseLogger fireBaseLogger;
  public interface FireBaseLogger {
    void fireBaseLog(String name, String message);
  }
  private FireBaseLogging(){}
  public static FireBaseLogging getInstance(){
    // Double-checked lazy creation: the unsynchronised check skips locking once the instance
    // exists, and the inner check stops two racing threads from each creating one.
    if(instance == null){
      synchronized (FireBaseLogging.class) {
        if (instance == null) {
          instance = new FireBaseLogging();
        }
      }
    }
    return instance;
  }
  public void log(String tag, String message){
    // With no logger set, the call does nothing, so nothing is buffered for later.
    if (fireBaseLogger!=null) {
      fireBaseLogger.fireBaseLog(tag,message);
    }
  }

  public void setFireBaseLogger(FireBaseLogger fireBaseLogger) {
    this.fireBaseLogger = fireBaseLogger;
  }
}
