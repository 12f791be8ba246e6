/*
 * Keeps a local cache of short voice clips, one file per key, and downloads a clip again when its
 * file is missing or when the URL recorded for its key has changed. downloadTypeVoiceData chooses
 * the key-to-URL map from cloud configuration or a built-in fallback, maps each entry to a file
 * under the app's type_voice_data folder, and queues a background download for each file that
 * needs one. Each download lands in a "_temp" file and is renamed over the final file on success,
 * after which its URL is recorded in the settings map so a later run can tell the file is current.
 * The single shared instance's defaultVoiceUrls must be filled by downloadTypeVoiceData before any
 * download callback reads it.
 */
package com.baidu.navisdk.module.carlife;

import android.text.TextUtils;

import com.baidu.navisdk.comapi.setting.BNSettingManager;
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager;
import com.baidu.navisdk.util.common.LogModule;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.common.StorageSettings;
import com.baidu.navisdk.util.worker.NamedTask;
import com.baidu.navisdk.util.worker.TaskOptions;
import com.baidu.navisdk.util.worker.TaskScheduler;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class TypeVoiceManager {

    /**
     * Key-to-URL map for the current run: null until downloadTypeVoiceData runs, then either the
     * cloud map itself or the built-in entries.
     */
    private Map<String, String> defaultVoiceUrls = null;
    /**
     * Created lazily by initDownloader and shared by every queued download task.
     */
    private com.baidu.navisdk.util.http.custom.FileDownloader downloader;


    private TypeVoiceManager(){

    }

    /**
     * The JVM initializes this holder, and so builds the single instance, only on the first
     * getInstance call, and class initialization is thread-safe.
     */
    static class InstanceHolder {
        private static TypeVoiceManager instance = new TypeVoiceManager();
    }

    public static TypeVoiceManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 下载语音数据
     */
    public void downloadTypeVoiceData(){
        Map<String, String> voiceUrlMapCloud = CloudConfigManager.getInstance().typeVoiceConfig.voiceUrlMap;
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.debug("TypeVoiceManager", "downloadTypeVoiceData voiceUrlMap from cloud = "+voiceUrlMapCloud);
        }
        Map<String, String> voiceUrlMapSp = BNSettingManager.getVoiceUrlMap();
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.debug("TypeVoiceManager", "downloadTypeVoiceData voiceUrlMap saved in sp = "+voiceUrlMapSp);
        }
        // A null or empty cloud map falls back to the built-in entries, so defaultVoiceUrls is
        // non-null from here on.
        if(voiceUrlMapCloud != null && voiceUrlMapCloud.size() > 0 ){
            defaultVoiceUrls = voiceUrlMapCloud;
        }else{
            loadDefaultData();
        }

        // Copy of the effective map that is stored as the record of URLs already on disk; it
        // starts with every key and loses only those being downloaded over an existing file.
        Map<String, String> savedUrls = new HashMap<>(defaultVoiceUrls);
        for (Map.Entry<String, String> entry : defaultVoiceUrls.entrySet()) {
            String key = entry.getKey();
            String url = entry.getValue();
            // Final path, e.g. key "ding" with a URL ending in ".pcm" gives <cache dir>/ding.pcm;
            // null when the cache folder can't be made or the key or URL is empty, and such
            // entries are skipped entirely.
            String path = getInstance().createCacheFilePath2(url, key,false);
            String url1 = null;
            // url1 is the URL recorded for this key by an earlier run, or null when none is
            // stored.
            if(voiceUrlMapSp != null ){
                url1 = voiceUrlMapSp.get(key);
            }
            if(!TextUtils.isEmpty(path)){
                // A missing file is downloaded while its key stays in savedUrls.
                if(!new File(path).exists()) {
                    // Downloads go to the "_temp" sibling, e.g. ding_temp.pcm, so a partial file
                    // never takes the place of the final one.
                    String tempPath = getInstance().createCacheFilePath2(url,key,true);
                    getInstance().downloadFile(path,tempPath,url);
                }else if(TextUtils.isEmpty(url1) || !url.equals(url1)){//文件存在，但url变了重新下载
                    savedUrls.remove(key);
                    String tempPath = getInstance().createCacheFilePath2(url,key,true);
                    getInstance().downloadFile(path,tempPath,url);
                }
            }
        }
        // The map is saved right after the downloads are submitted. Keys whose existing file is
        // being replaced are left out until their download succeeds, so a failed one is retried.
        BNSettingManager.setVoiceUrlMap(savedUrls);
    }

    /**
     * Records url under every key of defaultVoiceUrls whose value equals it, so keys sharing one
     * URL are all marked. It reads the stored map fresh and writes back a copy; synchronized keeps
     * two downloads finishing together from losing one another's update.
     */
    private synchronized void saveDownloadedUrl(String url) {
        Map<String, String> saved = BNSettingManager.getVoiceUrlMap();
        Map<String, String> updated = saved != null ? new HashMap<>(saved) : new HashMap<String, String>();
        for (Map.Entry<String, String> e : defaultVoiceUrls.entrySet()) {
            if (url.equals(e.getValue())) {
                updated.put(e.getKey(), url);
            }
        }
        BNSettingManager.setVoiceUrlMap(updated);
    }

    /**
     * Puts ten fixed keys into defaultVoiceUrls, creating the map if it is still null and
     * overwriting any entry with the same key.
     */
    private void loadDefaultData(){

        if(defaultVoiceUrls == null){
            defaultVoiceUrls = new HashMap<>();
        }
        defaultVoiceUrls.put("dadada","https://lbsnavi.cdn.bcebos.com/base/online/20220601142017/navivoice_dadada.pcm");
        defaultVoiceUrls.put("dangdang","https://lbsnavi.cdn.bcebos.com/base/online/20220601142045/navivoice_dangdang.pcm");
        defaultVoiceUrls.put("dididi","https://lbsnavi.cdn.bcebos.com/base/online/20220601142106/navivoice_dididi.pcm");
        defaultVoiceUrls.put("digu","https://lbsnavi.cdn.bcebos.com/base/online/20220601142123/navivoice_digu.pcm");
        defaultVoiceUrls.put("ding","https://lbsnavi.cdn.bcebos.com/base/online/20220601142141/navivoice_ding.pcm");
        defaultVoiceUrls.put("dududu","https://lbsnavi.cdn.bcebos.com/base/online/20220601142155/navivoice_dududu.pcm");
        defaultVoiceUrls.put("yuyuyu","https://lbsnavi.cdn.bcebos.com/base/online/20220601142228/navivoice_yuyuyu.pcm");
        defaultVoiceUrls.put("aoaoao","https://lbsnavi.cdn.bcebos.com/base/online/20220928112514/aoaoao.pcm");
        defaultVoiceUrls.put("hahaha","https://lbsnavi.cdn.bcebos.com/base/online/20221205105305/hahaha.pcm");
        defaultVoiceUrls.put("nonono","https://lbsnavi.cdn.bcebos.com/base/online/20221205105324/nonono.pcm");

        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.debug("TypeVoiceManager", "loadDefaultData---" + defaultVoiceUrls);
        }
    }


    private void initDownloader(){
        if(downloader == null) {
            downloader = new com.baidu.navisdk.util.http.custom.FileDownloader();
        }
    }

    /**
     * 文件下载
     */
    private void downloadFile(final String targetFilePath, final String tempFilePath, final String url){
        // Ensures the shared downloader exists before the task is queued; the task still checks it
        // for null.
        initDownloader();
        // execute only starts the download and returns null; the outcome is handled in the
        // listener callbacks below.
        TaskScheduler.getInstance().submitTask(new NamedTask<String, String>("downloadTypeVoiceFile",null) {
            @Override
            protected String execute() {
                if(downloader != null){

                    downloader.download(url,
                            new com.baidu.navisdk.util.http.custom.listeners.DownloadListener() {
                        @Override
                        public void onDownloadProgress(String key, long offset, long length) {
                            if(LogModule.PRO_NAV.isDebugEnabled()) {
                                LogModule.PRO_NAV.debug("TypeVoiceManager", "onDownloadProgress: " +offset+"/"+length);
                            }
                        }
                        @Override
                        public void onDownloadSuccess(String s, File tempFile) {
                            if(LogModule.PRO_NAV.isDebugEnabled()) {
                                LogModule.PRO_NAV.debug("TypeVoiceManager", "onDownloadSuccess: "+ s + ", targetFilePath = "+targetFilePath);
                            }

                            // renameTo behaves differently across platforms when the target
                            // already exists, so the old file is deleted first; the URL is
                            // recorded only after the rename step, within the same try.
                            if(!TextUtils.isEmpty(targetFilePath)) {
                                try{
                                    File newFile = new File(targetFilePath);
                                    if(newFile.exists()){
                                        newFile.delete();
                                    }
                                    tempFile.renameTo(newFile);
                                    saveDownloadedUrl(url);
                                }catch (Exception e){
                                    e.printStackTrace();
                                    LogUtil.printCallStack();
                                }
                            }
                        }
                        @Override
                        public void onDownloadFailed(String s, File file, String s1) {
                            if(LogModule.PRO_NAV.isDebugEnabled()) {
                                LogModule.PRO_NAV.debug("TypeVoiceManager", "onDownloadFailed: "+s + ", error:" + s1);
                            }
                            try {
                                // The partial temp file is removed and the key's recorded URL is
                                // left as downloadTypeVoiceData stored it.
                                if(file != null && file.exists()) {
                                    file.delete();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                LogUtil.printCallStack();
                            }
                        }
                    },new File(tempFilePath));
                }

                return null;
            }
        }, new TaskOptions(203, 0));
    }

    /**
     * 文件缓存的上层目录
     */
    public static String getCacheDirPath() {
        // Yields <sdcard path>/<app folder name>/type_voice_data.
        String cacheDir = StorageSettings.getInstance().getSdcardPath()
                + File.separator + StorageSettings.getInstance().getAppFolderName();
        if (TextUtils.isEmpty(cacheDir)) {
            if (LogModule.PRO_NAV.isDebugEnabled()) {
                LogModule.PRO_NAV.debug("TypeVoiceManager", "getCacheDirPath cacheDir is empty ");
            }
            return null;
        }
        cacheDir = cacheDir + File.separator + "type_voice_data";
        return cacheDir;
    }

    /**
     * True when the folder already exists or mkdirs creates it; false for an empty path, a failed
     * mkdirs or an exception.
     */
    public static boolean checkCacheDir() {
        String path = getCacheDirPath();
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        try {
            File f = new File(path);
            if (f.exists()) {
                return true;
            } else {
                return f.mkdirs();
            }
        } catch (Exception e) {
            if (LogModule.PRO_NAV.isDebugEnabled()) {
                e.printStackTrace();
            }
            LogModule.PRO_NAV.error("TypeVoiceManager", "checkCacheDir Exception = " + e.toString());
        }
        return false;
    }

    /**
     * Joins the cache folder with the name from buildFileName, isTemp choosing the final or the
     * "_temp" name. Each call runs checkCacheDir, so the folder is created on demand; any failure
     * returns null, which downloadTypeVoiceData treats as "skip this key".
     */
    private String createCacheFilePath2(final String url, final String key,boolean isTemp) {
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.debug("TypeVoiceManager", "createCacheFilePath key = " + key + ", url =" + url + ", isTemp = " + isTemp);
        }
        if (!checkCacheDir() || TextUtils.isEmpty(key) || TextUtils.isEmpty(url)) {
            return null;
        }

        String path = getCacheDirPath();
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        try {

            String fp = buildFileName(key, url, isTemp);
            if(TextUtils.isEmpty(fp)){
                return null;
            }
            fp = path + File.separator + fp;

            if (LogModule.PRO_NAV.isDebugEnabled()) {
                LogModule.PRO_NAV.debug("TypeVoiceManager", "createCacheFilePath() fp =" + fp);
            }
            return fp;
        } catch (Exception e) {
            if (LogModule.PRO_NAV.isDebugEnabled()) {
                e.printStackTrace();
            }
            LogModule.PRO_NAV.error("TypeVoiceManager", "createCacheFilePath() Exception = " + e.toString());
        }
        return null;
    }

    private String buildFileName(final String key, final String url, boolean isTemp) {
        if (LogModule.PRO_NAV.isDebugEnabled()) {
            LogModule.PRO_NAV.debug("TypeVoiceManager", "getFileName key = " + key + ", url =" + url + ", isTemp = " + isTemp);
        }

        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(url)) {
            return null;
        }

        // The suffix runs from the URL's last '.' to the end, dot included; a URL with no dot, or
        // one ending in '.', gives null. Example: a URL ending "navivoice_ding.pcm" gives ".pcm",
        // so key "ding" becomes "ding.pcm", or "ding_temp.pcm" when isTemp is set.
        int suffixIndex = url.lastIndexOf('.');
        if (0 <= suffixIndex && suffixIndex < url.length() - 1) {
            String suffix = url.substring(suffixIndex, url.length());
            if (TextUtils.isEmpty(suffix)) {
                return null;
            }
            String fileName = "";
            if(isTemp){
                String name = key +"_temp";
                fileName = name + suffix;
            }else{
                fileName = key +  suffix;
            }


            if (LogModule.PRO_NAV.isDebugEnabled()) {
                LogModule.PRO_NAV.debug("TypeVoiceManager", "getFileName fileName = " + fileName);
            }

            return fileName;
        }
        return null;
    }


}
