/*
 * One statistics report. Executing it builds a URL-encoded query of app, device, locale and
 * attribution fields plus either a content string or numbered params, then encrypts it with DES
 * and Base64-encodes it. The result goes as the data parameter of a GET to Analytics2.pendingTag.
 * It returns the HTTP success flag, which StatDispatcher uses to drop the task or keep it for
 * retry. For daily reports the outcome is also saved to preferences under keys chosen by action
 * and type.
 */
package app.stats;

import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import prefs.AdGate;
import prefs.Prefs;
import app.net.HttpClientHolder;

import com.lorvono.pro.easy.lib.LocaleInfo;
import com.lorvono.pro.easy.lib.log.Logger;
import com.lorvono.pro.easy.lib.utils.UserIdUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealCall;

public class StatReport extends StatTask {
	public final String action;
	public final String type;
	public final boolean reportDaily;
	/**
	 * Numbered values, sent only when content is empty.
	 */
	public String[] params;
	/**
	 * Sent as one value in place of params; for the daily service report it is also parsed as a
	 * yyyy-MM-dd date.
	 */
	public String content;

	public StatReport(String act, String tp, boolean daily) {
		action = act;
		type = tp;
		reportDaily = daily;
	}

	public StatReport(String act, String tp, String[] params2, boolean daily) {
		action = act;
		type = tp;
		reportDaily = daily;
		params = params2;
	}

	public StatReport(String act, String tp, String params2, boolean daily) {
		action = act;
		type = tp;
		content = params2;
		reportDaily = daily;
	}

	@Override
	public final boolean execute2() {
		String[] params2 = params;
		String type2 = type;
		String action2 = action;
		String content2 = content;

		// With no endpoint nothing is sent and false is returned, so the dispatcher keeps the task
		// and retries later.
		if (TextUtils.isEmpty(Analytics2.pendingTag)) {
			Logger.info("NormalType", "打点链接为空，不打点，返回");
			return false;
		}
		String validParam = null;
		//编码参数
		try {
			StringBuilder pendingBuilder = new StringBuilder();
			pendingBuilder.append("action=");
			// Each value is URL-encoded as UTF-8; appVersion is appended as it stands.
			pendingBuilder.append(URLEncoder.encode(action2, "UTF-8"));
			pendingBuilder.append("&appver=");
			pendingBuilder.append(Analytics2.appVersion);
			pendingBuilder.append("&brand=");
			pendingBuilder.append(URLEncoder.encode(Build.BRAND, "UTF-8"));
			pendingBuilder.append("&channel=");
			pendingBuilder.append(URLEncoder.encode(Analytics2.pendingLabel, "UTF-8"));
			pendingBuilder.append("&mid=");
			pendingBuilder.append(URLEncoder.encode(UserIdUtils.getUserId(), "UTF-8"));
			pendingBuilder.append("&model=");
			pendingBuilder.append(URLEncoder.encode(Build.MODEL, "UTF-8"));
			pendingBuilder.append("");
			pendingBuilder.append(URLEncoder.encode(Build.VERSION.RELEASE, "UTF-8"));
			pendingBuilder.append("&sdk_int=");
			pendingBuilder
					.append(URLEncoder.encode("" + Build.VERSION.SDK_INT, "UTF-8"));
			pendingBuilder.append("&type=");
			pendingBuilder.append(URLEncoder.encode(type2, "UTF-8"));
			pendingBuilder.append("&area=");
			pendingBuilder.append(URLEncoder.encode("apse", "UTF-8"));
			pendingBuilder.append("&lang=");
			pendingBuilder.append(URLEncoder.encode(LocaleInfo.language, "UTF-8"));
			pendingBuilder.append("&user_country=");
			pendingBuilder.append(URLEncoder.encode(LocaleInfo.country, "UTF-8"));
			pendingBuilder.append("&attribution=");
			pendingBuilder.append(URLEncoder.encode(AdGate.getAttribution(), "UTF-8"));
			// Content wins: when it is non-empty, params are ignored even if set.
			if (!TextUtils.isEmpty(content2)) {
				//content
				pendingBuilder.append("");
				pendingBuilder.append(URLEncoder.encode(content2, "UTF-8"));
			} else { //params
				if (params2 != null && params2.length > 0) {
					for (int i = 0; i < params2.length; i++) {
						// Each param follows its 1-based index and '=', so params {"a","b"} add
						// 1=a and 2=b in that order.
						pendingBuilder.append("" + (i + 1) + "=");
						pendingBuilder.append(URLEncoder.encode(params2[i], "UTF-8"));
					}
				}
			}
			if (!TextUtils.isEmpty(null)) {
				pendingBuilder.append("&");
				pendingBuilder.append((String) null);
			}
			validParam = pendingBuilder.toString();
		} catch (UnsupportedEncodingException e2) {
			e2.printStackTrace();
		}

		//执行加密
		byte[] data = validParam.getBytes();
		byte[] resByte = null;
		try {
			// Arrays.copyOf pads or cuts the key bytes to the 8 that DESKeySpec needs.
			DESKeySpec desKeySpec = new DESKeySpec(Arrays.copyOf("".getBytes(), 8));
			SecretKey secretKey =
					SecretKeyFactory.getInstance("DES").generateSecret(desKeySpec);
			// ECB with PKCS5 padding always adds 1 to 8 bytes, so a 100-byte query encrypts to 104
			// bytes and a 96-byte one to 104 as well.
			Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, secretKey);
			resByte = cipher.doFinal(data);
		} catch (Throwable t) {
			// Cipher failures are only logged; resByte stays null.
			Logger.debug("", t.getMessage());
		}
		String data2 = null;
		try {
			// NO_WRAP keeps the encoded data on one line inside the URL.
			data2 = Base64.encodeToString(resByte, Base64.NO_WRAP);
		} catch (Throwable e) {
			Logger.log(Logger.Level.DEBUG, null, "", e);
			data2 = "";
		}

		//制作链接
		StringBuilder urlBuilder = new StringBuilder();
		urlBuilder.append(Analytics2.pendingTag);
		urlBuilder.append("?data=");
		urlBuilder.append(data2);
		String url = urlBuilder.toString();

		Logger.info("NormalType", "NormalType url :" + url);

		Request.Builder builder = new Request.Builder();
		builder.url(url);
		Request request = builder.build();
		OkHttpClient client;
		Response result = null;
		try {
			// The shared client is created on first send and reused after that.
			if (HttpClientHolder.client == null) {
				HttpClientHolder.client = new OkHttpClient();
			}
			client = HttpClientHolder.client;
			// A blocking call on the dispatcher's worker thread; an IOException leaves result
			// null, which counts as failure.
			result = client.newCall(request).execute();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// isSuccessful holds only for status codes 200 to 299.
		boolean resultValue = result != null ? result.isSuccessful() : false;
		//update data
		if (reportDaily) {
			// Daily service reports store the date parsed from content: on success as the success
			// time, with the failure time reset to 0, and on failure as the failure time. If
			// parsing fails, the current time is stored instead.
			if (TextUtils.equals("service", action2)) {
				if (resultValue) {
					DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
					String timetag = content2;
					Date date = new Date();
					try {
						date = df.parse(timetag);
					} catch (ParseException e1) {
						e1.printStackTrace();
					}
					Prefs.putLong("sp_report_daily_notify_succ_timestamp", null,
							date.getTime());
					Prefs.putLong("sp_report_daily_notify_failed_timestamp", null, 0L);
				} else {
					DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
					String timetag = content2;
					Date date = new Date();
					try {
						date = df.parse(timetag);
					} catch (ParseException e1) {
						e1.printStackTrace();
					}
					Prefs.putLong("sp_report_daily_notify_failed_timestamp", null,
							date.getTime());
				}
			} else {
				if (TextUtils.equals("app_env", type2) && TextUtils.equals(
						"app_version_link", action2)) {
					// 仅版本更新特殊处理
					if (!resultValue) {
						// On failure the params are cached joined by ';', so {"a","b"} is saved as
						// "a;b" after the trailing ';' is cut; success clears the cache.
						StringBuilder data3 = new StringBuilder();
						for (String s : params2) {
							data3.append(s).append(";");
						}
						if (data3.length() > 0) {
							Prefs.putString("key_version_cache",
									data3.substring(0, data3.length() - 1), null);
						}
					} else {
						Prefs.putString("key_version_cache", "", null);
					}
				} else {
					// Other daily reports keep a per-action flag; action "open" writes
					// sp_cache_report_prefix_open.
					Prefs.putBoolean("sp_cache_report_prefix_" + action2, null,
							resultValue);
				}
			}
		}

		//close resource
		if (null != result && null != result.body()) {
			// The response is closed only when it has a body, and any error while closing is
			// ignored.
			try {
				result.close();
			} catch (Throwable t) {
			}
		}

		return resultValue;
	}
}
