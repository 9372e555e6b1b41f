package com.lorvono.pro.easy.lib.utils;

import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.lorvono.pro.easy.lib.log.Logger;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class StorageUtils {
    public static long getAvailableSpace() {
        long j = 0;
        ArrayList<String> storagePaths = getStoragePaths();
        if (!storagePaths.isEmpty()) {
            for (String next : storagePaths) {
                long j2 = 0;
                if (!TextUtils.isEmpty(next)) {
                    try {
                        StatFs statFs = new StatFs(next);
                        j2 = statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong();
                    } catch (Throwable th) {
                        Logger.log(Logger.Level.ERROR, (String) null, "SDCardUtils", th);
                    }
                }
                j += j2;
            }
        }
        return j;
    }

    public static long getTotalSpace() {
        long j = 0;
        ArrayList<String> storagePaths = getStoragePaths();
        if (!storagePaths.isEmpty()) {
            for (String next : storagePaths) {
                long j2 = 0;
                if (!TextUtils.isEmpty(next)) {
                    try {
                        StatFs statFs = new StatFs(next);
                        j2 = statFs.getBlockCountLong() * statFs.getBlockSizeLong();
                    } catch (Throwable th) {
                    }
                }
                j += j2;
            }
        }
        return j;
    }

    public static ArrayList<String> getStoragePaths() {
        ArrayList<String> arrayList = new ArrayList<>();
        try {
            Object systemService = ContextHolder.context.getSystemService("storage");
            if (systemService != null) {
                Method method = systemService.getClass().getMethod("getVolumeList", new Class[0]);
                Method method2 = systemService.getClass().getMethod("getVolumeState", new Class[]{String.class});
                if (method != null) {
                    Object[] objArr = (Object[]) method.invoke(systemService, new Object[0]);
                    if (objArr != null && objArr.length > 0) {
                        Method method3 = objArr[0].getClass().getMethod("isEmulated", new Class[0]);
                        Method method4 = objArr[0].getClass().getMethod("getPath", new Class[0]);
                        for (Object obj : objArr) {
                            if (((Boolean) method3.invoke(obj, new Object[0])).booleanValue()) {
                                String str = (String) method4.invoke(obj, new Object[0]);
                                if ("mounted".equals(method2.invoke(systemService, new Object[]{str}))) {
                                    arrayList.add(str);
                                }
                            }
                        }
                        for (Object obj2 : objArr) {
                            if (!((Boolean) method3.invoke(obj2, new Object[0])).booleanValue()) {
                                String str2 = (String) method4.invoke(obj2, new Object[0]);
                                if ("mounted".equals(method2.invoke(systemService, new Object[]{str2}))) {
                                    arrayList.add(str2);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (arrayList.size() < 1) {
            boolean z = false;
            try {
                z = TextUtils.equals("mounted", Environment.getExternalStorageState());
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            if (z) {
                String path = Environment.getExternalStorageDirectory().getPath();
                if (!TextUtils.isEmpty(path)) {
                    arrayList.add(path);
                }
            }
        }
        if (arrayList.isEmpty()) {
            arrayList.add(ContextHolder.context.getFilesDir().getAbsolutePath());
        }
        return arrayList;
    }
}
