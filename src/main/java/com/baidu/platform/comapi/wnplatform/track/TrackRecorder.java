/*
 * A navigation module that forwards locations to a NavLocationListener through a Handler and keeps
 * state about a track file on storage. The constructor sets the static track file path. ready()
 * sets the engine state controller to state 3 and reports success. release() delegates to stop(),
 * which acts only while running is true and then clears the file, reader and line count under
 * lock.
 */
package com.baidu.platform.comapi.wnplatform.track;

import android.os.Handler;
import android.os.Message;

import com.baidu.platform.comapi.wnplatform.model.datastruct.WLocData;
import com.baidu.platform.comapi.wnplatform.listener.NavLocationListener;
import com.baidu.platform.comapi.wnplatform.util.StoragePathUtil;

import java.io.BufferedReader;
import java.io.File;

public class TrackRecorder extends com.baidu.platform.comapi.walknavi.NaviModule {
  private static String trackFilePath;
  private File trackFile;
  private BufferedReader reader;
  private boolean running = false;
  private int lineCount = 0;
  private NavLocationListener listener = null;
  private TrackThread writer;
  private Object lock = new Object();
  private boolean enabled = true;
  private static final Long invalidTime = -1L;
  private Long lastTime = 0L;
  private Long timeout = 600L;
  /**
   * Built with the no-argument Handler constructor, so it binds to the looper of the thread that
   * constructs the recorder. Messages with what == 1 carry a WLocData in obj, and other codes are
   * ignored.
   */
  private Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      switch(msg.what) {
        case 1:
          // forwards a location posted to the main thread
          WLocData loc = (WLocData)msg.obj;
          // The listener is read when the message is delivered, so one set or cleared after
          // posting decides the outcome; with null the location is dropped.
          if(TrackRecorder.this.listener != null) {
            TrackRecorder.this.listener.onLocationUpdate(loc);
          }
          break;
      }
    }
  };

  private void reset() {
    // Clears the fields while holding lock, so code that synchronizes on the same lock never sees
    // a partly cleared state.
    synchronized(this.lock) {
      this.trackFile = null;
      this.reader = null;
      this.lineCount = 0;
    }
  }

  public void stop() {
    if(!this.running) {
    } else {
      if(this.writer != null) {
        // the writer thread is never assigned here, so this branch cannot run
        throw null;
      }

      this.reset();
    }
  }

  @Override
  public boolean ready() {
    com.baidu.platform.comapi.walknavi.NaviEngine.getInstance().getStateController().setState(3);
    return true;
  }

  @Override
  public void release() {
    this.stop();
  }

  public void setListener(NavLocationListener listener) {
    this.listener = listener;
  }

  private class TrackThread extends Thread {
    private TrackThread() {
    }
  }

  public TrackRecorder() {
    // The path is static, so constructing any instance changes the path that all instances see.
    trackFilePath = StoragePathUtil.getStoragePath() + "/WNavi/track/track.txt";
  }
}
