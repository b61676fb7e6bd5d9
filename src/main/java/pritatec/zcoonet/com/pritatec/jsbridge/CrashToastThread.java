/*
 * Shows the restart toast during a crash. Looper.prepare gives this new thread the looper a toast
 * needs, and loop keeps the thread running.
 */
package pritatec.zcoonet.com.pritatec.jsbridge;

import android.os.Looper;

import utils.ToastUtils;

class CrashToastThread extends Thread {
    final CrashHandler owner;

    CrashToastThread(CrashHandler crashHandler) {
        super();
        owner = crashHandler;
    }

    @Override
    public void run() {
        Looper.prepare();
        ToastUtils.show(owner.application.getApplicationContext(), "程序开小差了，正在重启...");
        Looper.loop();
    }
}
