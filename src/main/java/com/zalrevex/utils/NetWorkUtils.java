/*
 * Wraps OkHttpUtils calls to the app's backend and turns each JSON reply into NetWorkCallback or
 * ResultCallBack calls. Most request methods read the token from the AppUserEntity held by
 * MyApplication and send it with a User-Agent that carries the app's version. They parse the body
 * with fastjson into an envelope bean such as BaseData, BaseDataList, BaseDataRecoedsEntity or
 * BaseDataStringBean. The envelope code decides the route: the token-error code goes to onReLogin,
 * the OK code hands the data on, and other codes, transport failures and parse failures go to
 * onRequestError, usually with a toast. The helpers near the end only build parameter maps and
 * delegate to the generic methods, and getUserInfo alone writes back to MyApplication.
 */
package com.zalrevex.utils;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.zalrevex.R;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.AppUserEntity;
import com.zalrevex.bean.BaseData;
import com.zalrevex.bean.BaseDataList;
import com.zalrevex.bean.BaseDataRecoedsEntity;
import com.zalrevex.bean.BaseDataStringBean;
import com.zalrevex.bean.SystemBasicBean;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.interfaceUtils.ResultCallBack;
import com.zalrevex.interfaceUtils.StringCallback;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * Holds only constants and static methods, and every method returns void. Each request is
 * asynchronous, so results reach callers only through the callback object they pass in, after the
 * method has already returned.
 */
@SuppressWarnings("all")
public class NetWorkUtils {
	/**
	 * Log tags passed to Utils.log. In this class TAG_NETWORK marks logged requests and responses.
	 * TAG_ERROR marks caught parse failures, and also transport errors in the list and string
	 * methods. TAG marks the upload response and TAG_UPLOAD_IMG_FILE the upload failure.
	 */
	public static final String TAG="MyLog NetWorkUtils";
	public static final String TAG263 ="MyLog Gensee liveing";
	public static final String TAG263VOD ="MyLog Gensee vod ";
	public static final String TAG263CHAT ="MyLog Gensee chat ";
	public static final String TAG_ERROR="MyLog MyError";
	public static final String TAG_UPLOAD_IMG_FILE="MyLog 图片上传";
	public static final String TAG_NETWORK="MyLog 接口";
	public static final String TAG_LOGIN="MyLog 登录";
	public static final String TAG_ModifyHeadImg="MyLog 修改头像";
	public static final String TAG_ORTHER="MyLog 其他";
	//网络状态码
	private static final String RESULT_NETWORK_OK = "200";
	/**
	 * Every handler that sends a token tests for this code before any other. A token failure
	 * therefore reaches onReLogin and never onRequestError or a server-message toast. getUserInfo
	 * treats RESULT_APPUSERINFO_ERROR the same way.
	 */
	private static final String RESULT_TOKENP_ERROR = "5000";
	//Token特殊处理，去登录页
	private static final String RESULT_APPUSERINFO_ERROR = "6002";
	//连接超时
	public static final int timeConnectOut = 3000;

	/**
	 * 获取版本信息
	 * @param context
	 * @param url
	 * @param map
	 * @param callback
	 */
	public static void getNewVersion( final Context context, final String url, final Map<String, String> map, final NetWorkCallback callback){
		// The token header goes out on every call. When no user is stored, or the stored token is
		// empty, it carries an empty string, so logged-out requests are still made rather than
		// stopped here.
		AppUserEntity appUserEntity =MyApplication.getInstance().getAppUserEntity();
		String token="";
		if (appUserEntity!=null&&!Utils.isEmpty(appUserEntity.getToken())){
			token=appUserEntity.getToken();
		}
		// GET with map sent as query parameters. map must not be null, because both callbacks log
		// map.toString(). timeConnectOut is applied through connTimeOut here; getRequestList,
		// getRecordsList, postRequesrList, getResultString, postResultString and upLoadImg set no
		// connect timeout of their own.
		OkHttpUtils.get().url(url).params(map).addHeader("User-Agent","Android versionname="+Utils.getVersionName(context)+" versionCode="+Utils.getVersionCode(context)).addHeader("token",token).build().connTimeOut(timeConnectOut).execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				// Reached when no usable HTTP response arrives. The callback is told first, then
				// the generic service-error string is toasted, but only when a context was given.
				Utils.log(TAG_NETWORK,"url ="+url+ " map"+map.toString()+" Exception " + e.getMessage());
				if (callback!=null){
					callback.onRequestError();
				}
				if (context!=null){
					ToastUtil.show(context,context.getString(R.string.error_service_msg));
				}
			}

			@Override
			public void onResponse(final String response, int id) {
				try {
					Utils.log(TAG_NETWORK,"url ="+url+ " map"+map.toString()+"\n response=" + response);
					// fastjson returns null for an empty body, so the getCode call below then
					// throws, and the failure is reported through the catch block as a JSON error.
					BaseData baseData = JSONObject.parseObject(response, BaseData.class);
					// The token failure is tested first, so a reply carrying that code never
					// reaches the OK or error branches below.
					if (Utils.getString(baseData.getCode()).equals(RESULT_TOKENP_ERROR)) {
						if (callback!=null){
							callback.onReLogin(context);
						}
					}  else {
						if (baseData.getCode().equals(RESULT_NETWORK_OK)) {
							// This method uses the one-argument onResponse. An OK reply with null
							// data triggers no callback at all, so the caller gets neither
							// onResponse nor onRequestError.
							if (baseData.getData() != null) {
								if (callback!=null){
									callback.onResponse(baseData.getData().toString());
								}
							} else {
								//Nothing

							}
						} else {
							// Any code other than OK or token failure counts as a business error:
							// onRequestError fires and the server's msg is toasted.
							if (callback!=null){
								callback.onRequestError();
							}
							if (context!=null){
								ToastUtil.show(context,baseData.getMsg());
							}
						}
					}

				} catch (Exception e) {
					Utils.log(TAG_ERROR,"url ="+url+" map"+map.toString()+" \nException " + e.getMessage());
					if (callback!=null){
						callback.onRequestError();
					}
					if (context!=null){
						// Parse failures toast error_json_msg while transport failures toast
						// error_service_msg, so the two messages differ by where the request
						// broke.
						ToastUtil.show(context,context.getString(R.string.error_json_msg));
					}

				}
			}
		});
	}
	/**
	 * dataCode列表
	 * @param context
	 * @param url
	 * @param map
	 * @param callback
	 */
	public static void getRequestDataList( final Context context, final String url, final Map<String, String> map, final NetWorkCallback callback){
		AppUserEntity appUserEntity =MyApplication.getInstance().getAppUserEntity();
		String token="";
		if (appUserEntity!=null&&!Utils.isEmpty(appUserEntity.getToken())){
			token=appUserEntity.getToken();
		}
		// Same request shape as getNewVersion, but the reply is parsed as BaseDataList. The
		// two-argument onResponse also carries the envelope's dataCode.
		OkHttpUtils.get().url(url).params(map).addHeader("User-Agent","Android versionname="+Utils.getVersionName(context)+" versionCode="+Utils.getVersionCode(context)).addHeader("token",token).build().connTimeOut(timeConnectOut).execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				Utils.log(TAG_NETWORK,"url ="+url+ " map"+map.toString()+" Exception " + e.getMessage());
				if (callback!=null){
					callback.onRequestError();
				}
				if (context!=null){
					ToastUtil.show(context,context.getString(R.string.error_service_msg));
				}
			}

			@Override
			public void onResponse(final String response, int id) {
				try {
					Utils.log(TAG_NETWORK,"url ="+url+ " map"+map.toString()+"\n response=" + response);
					// The envelope is BaseDataList here instead of BaseData; the routing that
					// follows is the same.
					BaseDataList baseData = JSONObject.parseObject(response, BaseDataList.class);
					if (Utils.getString(baseData.getCode()).equals(RESULT_TOKENP_ERROR)) {
						if (callback!=null){
							callback.onReLogin(context);
						}
					}  else {
						if (baseData.getCode().equals(RESULT_NETWORK_OK)) {
							if (baseData.getData() != null) {
								if (callback!=null){
									callback.onResponse(baseData.getDataCode(),baseData.getData().toString());
								}
							} else {
								// An OK reply with null data still completes, with an empty
								// string. Unlike getNewVersion, a non-null callback therefore
								// always gets exactly one of onResponse, onReLogin or
								// onRequestError, unless onResponse itself throws.
								if (callback!=null){
									callback.onResponse(baseData.getDataCode(),"");
								}

							}
						} else {
							if (callback!=null){
								callback.onRequestError();
							}
							if (context!=null){
								ToastUtil.show(context,baseData.getMsg());
							}
						}
					}

				} catch (Exception e) {
					Utils.log(TAG_ERROR,"url ="+url+" map"+map.toString()+" \nException " + e.getMessage());
					if (callback!=null){
						callback.onRequestError();
					}
					if (context!=null){
						ToastUtil.show(context,context.getString(R.string.error_json_msg));
					}

				}
			}
		});
	}

	/**
	 * 获取请求，Root data
	 * @param context
	 * @param url
	 * @param map
	 * @param callback
	 */
	public static void getRequest( final Context context, final String url, final Map<String, String> map, final NetWorkCallback callback){
		AppUserEntity appUserEntity =MyApplication.getInstance().getAppUserEntity();
		String token="";
		if (appUserEntity!=null&&!Utils.isEmpty(appUserEntity.getToken())){
			token=appUserEntity.getToken();
		}
		// The general single-object GET, with the same flow as getRequestDataList but parsed as
		// BaseData. getSmsCode, requestRecordData and postJGRegisterId all send through here.
		OkHttpUtils.get().url(url).params(map).addHeader("User-Agent","Android versionname="+Utils.getVersionName(context)+" versionCode="+Utils.getVersionCode(context)).addHeader("token",token).build().connTimeOut(timeConnectOut).execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				Utils.log(TAG_NETWORK,"url ="+url+ " map"+map.toString()+" Exception " + e.getMessage());
				if (callback!=null){
					callback.onRequestError();
				}
				if (context!=null){
					ToastUtil.show(context,context.getString(R.string.error_service_msg));
				}
			}

			@Override
			public void onResponse(final String response, int id) {
				try {
					Utils.log(TAG_NETWORK,"url ="+url+ " map"+map.toString()+"\n response=" + response);
					BaseData baseData = JSONObject.parseObject(response, BaseData.class);
					if (Utils.getString(baseData.getCode()).equals(RESULT_TOKENP_ERROR)) {
						//未登录
						if (callback!=null){
							callback.onReLogin(context);
						}

					}else {
						//已登录
						if (baseData.getCode().equals(RESULT_NETWORK_OK)) {
							if (baseData.getData() != null) {
								if (callback!=null){
									// getDataCode() is what the caller receives. getCode() only
									// chose this branch and is not passed on.
									callback.onResponse(baseData.getDataCode(),baseData.getData().toString());
								}
							} else {
								if (callback!=null){
									callback.onResponse(baseData.getDataCode(),"");
								}
							}
						} else {
							if (callback!=null){
								callback.onRequestError();
							}
							if (context!=null){
								ToastUtil.show(context,baseData.getMsg());
							}
						}
					}

				} catch (Exception e) {
					Utils.log(TAG_ERROR,"url ="+url+" map"+map.toString()+" \nException " + e.getMessage());
					if (callback!=null){
						callback.onRequestError();
					}
					if (context!=null){
						ToastUtil.show(context,context.getString(R.string.error_json_msg));
					}
				}
			}
		});
	}

	/**
	 * 提交数据
	 * @param context
	 * @param map
	 * @param callback
	 */
	public static void postRequest( final Context context, final String url, final Map<String, String> map, final NetWorkCallback callback){
		AppUserEntity appUserEntity =MyApplication.getInstance().getAppUserEntity();
		String token="";
		if (appUserEntity!=null&&!Utils.isEmpty(appUserEntity.getToken())){
			token=appUserEntity.getToken();
		}
		// Differs from getRequest only in using post(), which sends map as form fields instead of
		// query parameters. The reply handling is the same.
		OkHttpUtils.post().url(url).params(map).addHeader("User-Agent","Android versionname="+Utils.getVersionName(context)+" versionCode="+Utils.getVersionCode(context)).addHeader("token",token).build().connTimeOut(timeConnectOut).execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				Utils.log(TAG_NETWORK,"url ="+url+ " map"+map.toString()+" Exception " + e.getMessage());
				if (callback!=null){
					callback.onRequestError();
				}
				if (context!=null){
					ToastUtil.show(context,context.getString(R.string.error_service_msg));
				}
			}

			@Override
			public void onResponse(final String response, int id) {
				try {
					Utils.log(TAG_NETWORK,"url ="+url+ " map"+map.toString()+"\n response=" + response);
					BaseData baseData = JSONObject.parseObject(response, BaseData.class);
					if (Utils.getString(baseData.getCode()).equals(RESULT_TOKENP_ERROR)) {
						//未登录
						if (callback!=null){
							callback.onReLogin(context);
						}
					} else {
						if (baseData.getCode().equals(RESULT_NETWORK_OK)) {
							if (baseData.getData() != null) {
								if (callback!=null){
									callback.onResponse(baseData.getDataCode(),baseData.getData().toString());
								}
							} else {
								if (callback!=null){
									callback.onResponse(baseData.getDataCode(),"");
								}
							}
						} else {
							if (callback!=null){
								callback.onRequestError();
							}
							if (context!=null){
								ToastUtil.show(context,baseData.getMsg());
							}
						}
					}

				} catch (Exception e) {
					Utils.log(TAG_ERROR,"url ="+url+" map"+map.toString()+" \nException " + e.getMessage());
					if (callback!=null){
						callback.onRequestError();
					}
					if (context!=null){
						ToastUtil.show(context,context.getString(R.string.error_json_msg));
					}

				}
			}
		});
	}

	/**
	 * 上传Json
	 * @param context
	 * @param url
	 * @param json
	 * @param callback
	 */
	public static void postJson( final Context context, final String url, final String json, final NetWorkCallback callback){
		AppUserEntity appUserEntity =MyApplication.getInstance().getAppUserEntity();
		String token="";
		if (appUserEntity!=null&&!Utils.isEmpty(appUserEntity.getToken())){
			token=appUserEntity.getToken();
		}
		// Sends json as the raw request body with a JSON media type. There is no parameter map, so
		// the log lines print the json text instead.
		OkHttpUtils.postString().url(url)
				.addHeader("User-Agent","Android versionname="+Utils.getVersionName(context)+" versionCode="+Utils.getVersionCode(context))
				.addHeader("token",token)
				.mediaType(MediaType.parse("application/json; charset=utf-8;"))
				.content(json)
				.build().connTimeOut(timeConnectOut).execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				Utils.log(TAG_NETWORK,"url ="+url+ " json="+json+" Exception " + e.getMessage());
				if (callback!=null){
					callback.onRequestError();
				}
				if (context!=null){
					ToastUtil.show(context,context.getString(R.string.error_service_msg));
				}
			}

			@Override
			public void onResponse(final String response, int id) {
				try {
					Utils.log(TAG_NETWORK,"url ="+url+ " json="+json+"\n response=" + response);
					// From here on the reply is handled exactly as in postRequest.
					BaseData baseData = JSONObject.parseObject(response, BaseData.class);
					if (Utils.getString(baseData.getCode()).equals(RESULT_TOKENP_ERROR)) {
						//未登录
						if (callback!=null){
							callback.onReLogin(context);
						}
					} else {
						if (baseData.getCode().equals(RESULT_NETWORK_OK)) {
							if (baseData.getData() != null) {
								if (callback!=null){
									callback.onResponse(baseData.getDataCode(),baseData.getData().toString());
								}
							} else {
								if (callback!=null){
									callback.onResponse(baseData.getDataCode(),"");
								}
							}
						} else {
							if (callback!=null){
								callback.onRequestError();
							}
							if (context!=null){
								ToastUtil.show(context,baseData.getMsg());
							}
						}
					}

				} catch (Exception e) {
					Utils.log(TAG_ERROR,"url ="+url+" json"+json+" \nException " + e.getMessage());
					if (callback!=null){
						callback.onRequestError();
					}
					if (context!=null){
						ToastUtil.show(context,context.getString(R.string.error_json_msg));
					}

				}
			}
		});

	}

	/**
	 * 获取系统配置参数
	 * @param resultCallBack
	 */
	public static void getSystemBasicBean(final ResultCallBack resultCallBack){
		// Sends neither a token nor a User-Agent header and takes no context, so no toast is ever
		// shown from this method.
		OkHttpUtils.get().url("http://api.sample-host.example/app-api/sys/sysbasicparam/list")
		.build().connTimeOut(timeConnectOut).execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				// Failures are only logged. resultCallBack is never told, so a caller cannot use
				// it to learn that the request finished.
				Utils.log(TAG_NETWORK,"url ="+"http://api.sample-host.example/app-api/sys/sysbasicparam/list"+ " Exception " + e.getMessage());
			}

			@Override
			public void onResponse(final String response, int id) {
				try {
					Utils.log(TAG_NETWORK,"url ="+"http://api.sample-host.example/app-api/sys/sysbasicparam/list"+"\n response=" + response);
					BaseData baseData = JSONObject.parseObject(response, BaseData.class);
					// No token check is made, and any code other than OK is silently ignored.
					if (baseData.getCode().equals(RESULT_NETWORK_OK)) {
						if (baseData.getData() != null&&resultCallBack!=null) {
							// The data is turned into a string and parsed again into
							// SystemBasicBean, and that bean is what onResult receives.
							resultCallBack.onResult(JSONObject.parseObject(baseData.getData().toString(), SystemBasicBean.class));
						}
					}

				} catch (Exception e) {
					Utils.log(TAG_ERROR," nException " + e.getMessage());
				}
			}
		});
	}

	/**
	 * 上传文件
	 * @param context
	 * @param filePath
	 * @param callback
	 */
	public static void upLoadImg( final Context context, final File filePath, final NetWorkCallback callback){
		AppUserEntity appUserEntity =MyApplication.getInstance().getAppUserEntity();
		String token="";
		if (appUserEntity!=null&&!Utils.isEmpty(appUserEntity.getToken())){
			token=appUserEntity.getToken();
		}
		// A null or missing file returns without any request or callback, so the caller hears
		// nothing.
		if (filePath!=null&&filePath.exists()){
			Utils.log(TAG_NETWORK,"图片或者文件地址："+filePath.getPath());
			// Multipart POST that sends the file under the form field "file" with the file's own
			// name. No connect timeout is set.
			OkHttpUtils.post().url("http://api.sample-host.example/app-api/sys/oss/upload")
					.addHeader("User-Agent","Android versionname="+Utils.getVersionName(context)+" versionCode="+Utils.getVersionCode(context))
					.addHeader("token",token)
					.addFile("file", filePath.getName(), filePath)
					.build()
					.execute(new StringCallback() {
						@Override
						public void onError(Call call, Exception e, int id)
						{
							Utils.log(TAG_UPLOAD_IMG_FILE,"Exception " + e.getMessage());
							if (callback!=null){
								callback.onRequestError();
							}
							// The upload failure toast is a fixed message rather than a string
							// resource, and it is shown even when the callback is null.
							ToastUtil.show(context,"图片上传失败，请重新上传！");
						}

						@Override
						public void onResponse(final String response, int id) {
							try {
								Utils.log(TAG,"url ="+ "http://api.sample-host.example/app-api/sys/oss/upload"+"\n response=" + response);
								BaseData baseData = JSONObject.parseObject(response, BaseData.class);
								// Token and code routing match getNewVersion: the one-argument
								// onResponse gets the data, and an OK reply with null data reports
								// nothing.
								if (Utils.getString(baseData.getCode()).equals(RESULT_TOKENP_ERROR)) {
									//未登录
									if (callback!=null){
										callback.onReLogin(context);
									}
								} else {
									if (baseData.getCode().equals(RESULT_NETWORK_OK)) {
										if (baseData.getData() != null) {
											if (callback!=null){
												callback.onResponse(baseData.getData().toString());
											}
										} else {
											//Nothing
										}
									} else {
										if (callback!=null){
											callback.onRequestError();
										}
										if (context!=null){
											ToastUtil.show(context,baseData.getMsg());
										}
									}
								}

							} catch (Exception e) {
								Utils.log(TAG_ERROR," Exception " + e.getMessage());
								if (callback!=null){
									callback.onRequestError();
								}
								// The parse-failure toast appends the exception message to the
								// fixed upload-failure text.
								ToastUtil.show(context,"图片上传失败，请重新上传！"+e.getMessage());
							}
						}
					});
		}

	}


	/**
	 * 获得验证码
	 * @param context
	 * @param phone
	 */
	public static void getSmsCode(final Context context,String phone,final ResultCallBack callBack){
		// phone is the only parameter, placed in a fresh map.
		Map<String,String> map=new HashMap<>();
		map.put("phone",phone);
		// Only the two-argument onResponse is overridden. Relogin and error calls fall through to
		// whatever NetWorkCallback itself does.
		NetWorkUtils.getRequest(context,"http://api.sample-host.example/app-api/app/getSmsCode",map,new NetWorkCallback(){
			@Override
			public void onResponse(String dataCode,String data) {
				// The envelope code already equalled the OK code for getRequest to call this. This
				// second test checks dataCode as well, so data reaches callBack only when both are
				// "200".
				if (Utils.getString(dataCode).equals("200")){
					if (callBack!=null){
						callBack.onResult(data);
					}
				}
			}
		});
	}

	/**
	 * 获取请求，data：list
	 * @param context
	 * @param url
	 * @param map
	 * @param callback
	 */
	public static void getRequestList( final Context context, final String url, final Map<String, String> map, final NetWorkCallback callback){
		AppUserEntity appUserEntity =MyApplication.getInstance().getAppUserEntity();
		String token="";
		if (appUserEntity!=null&&!Utils.isEmpty(appUserEntity.getToken())){
			token=appUserEntity.getToken();
		}
		// GET whose reply is BaseDataList. Unlike getRequestDataList, it sets no connect timeout,
		// logs transport errors under TAG_ERROR, and substitutes "[]" for null data.
		OkHttpUtils.get().url(url).params(map)
				.addHeader("User-Agent","Android versionname="+Utils.getVersionName(context)+" versionCode="+Utils.getVersionCode(context))
				.addHeader("token",token).build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				Utils.log(TAG_ERROR,"url ="+url+ " map"+map.toString()+"\n Exception=" + e.getMessage());
				if (callback!=null){
					callback.onRequestError();
				}
				if (context!=null){
					ToastUtil.show(context,context.getString(R.string.error_service_msg));
				}
			}

			@Override
			public void onResponse(final String response, int id) {
				try {
					Utils.log(TAG_NETWORK,"url ="+url+ " map"+map.toString()+"\n response=" + response);
					// Both code tests in this handler go through Utils.getString, unlike
					// getRequest, which calls equals on the raw OK code.
					BaseDataList baseData = JSONObject.parseObject(response, BaseDataList.class);
					if (Utils.getString(baseData.getCode()).equals(RESULT_TOKENP_ERROR)){
						//未登录
						if (callback!=null){
							callback.onReLogin(context);
						}
					} else {
						if (Utils.getString(baseData.getCode()).equals(RESULT_NETWORK_OK)) {
							if (baseData.getData() != null) {
								if (callback!=null){
									callback.onResponse(baseData.getDataCode(),baseData.getData().toString());
								}
							} else {
								if (callback!=null){
									// "[]" means a caller that parses the data as a JSON array
									// gets an empty list instead of an empty string.
									callback.onResponse(baseData.getDataCode(),"[]");
								}
							}
						} else {
							if (callback!=null){
								callback.onRequestError();
							}
							if (context!=null){
								ToastUtil.show(context,baseData.getMsg());
							}
						}
					}

				} catch (Exception e) {
					Utils.log(TAG_ERROR,"url ="+url+" map"+map.toString()+" \nException " + e.getMessage());
					if (callback!=null){
						callback.onRequestError();
					}
					// In the list and string methods, the parse-failure toast is shown without the
					// context null check used in their onError.
					ToastUtil.show(context,context.getString(R.string.error_json_msg));

				}
			}
		});
	}


	/**
	 * 获取请求，data：records
	 * @param context
	 * @param url
	 * @param map
	 * @param callback
	 */
	public static void getRecordsList( final Context context, final String url, final Map<String, String> map, final NetWorkCallback callback){
		AppUserEntity appUserEntity =MyApplication.getInstance().getAppUserEntity();
		String token="";
		if (appUserEntity!=null&&!Utils.isEmpty(appUserEntity.getToken())){
			token=appUserEntity.getToken();
		}
		OkHttpUtils.get().url(url).params(map)
				.addHeader("User-Agent","Android versionname="+Utils.getVersionName(context)+" versionCode="+Utils.getVersionCode(context))
				.addHeader("token",token).build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				Utils.log(TAG_ERROR,"url ="+url+ " map"+map.toString()+"\n Exception=" + e.getMessage());
				if (callback!=null){
					callback.onRequestError();
				}
				if (context!=null){
					ToastUtil.show(context,context.getString(R.string.error_service_msg));
				}
			}

			@Override
			public void onResponse(final String response, int id) {
				try {
					Utils.log(TAG_NETWORK,"url ="+url+ " map"+map.toString()+"\n response=" + response);
					// Parsed as BaseDataRecoedsEntity, where the list sits under the records field
					// of data.
					BaseDataRecoedsEntity baseData = JSONObject.parseObject(response, BaseDataRecoedsEntity.class);
					if (Utils.getString(baseData.getCode()).equals(RESULT_TOKENP_ERROR)){
						//未登录
						if (callback!=null){
							callback.onReLogin(context);
						}
					} else {
						if (Utils.getString(baseData.getCode()).equals(RESULT_NETWORK_OK)) {
							if (baseData.getData() != null) {
								if (callback!=null){
									// Forwards getRecords() from inside data rather than the whole
									// data object, so other fields of data are not passed on.
									callback.onResponse(baseData.getDataCode(),baseData.getData().getRecords());
								}
							} else {
								if (callback!=null){
									callback.onResponse(baseData.getDataCode(),"[]");
								}
							}
						} else {
							if (callback!=null){
								callback.onRequestError();
							}
							if (context!=null){
								ToastUtil.show(context,baseData.getMsg());
							}
						}
					}

				} catch (Exception e) {
					Utils.log(TAG_ERROR,"url ="+url+" map"+map.toString()+" \nException " + e.getMessage());
					if (callback!=null){
						callback.onRequestError();
					}
					ToastUtil.show(context,context.getString(R.string.error_json_msg));

				}
			}
		});
	}

	/**
	 * 提交请求，data：list
	 * @param context
	 * @param url
	 * @param map
	 * @param callback
	 */
	public static void postRequesrList( final Context context, final String url, final Map<String, String> map, final NetWorkCallback callback){
		AppUserEntity appUserEntity =MyApplication.getInstance().getAppUserEntity();
		String token="";
		if (appUserEntity!=null&&!Utils.isEmpty(appUserEntity.getToken())){
			token=appUserEntity.getToken();
		}
		// POST form version of getRequestList, with the same "[]" fallback for null data and no
		// connect timeout.
		OkHttpUtils.post().url(url).params(map)
				.addHeader("User-Agent","Android versionname="+Utils.getVersionName(context)+" versionCode="+Utils.getVersionCode(context))
				.addHeader("token",token).build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				Utils.log(TAG_ERROR,"url ="+url+ " map"+map.toString()+"\n Exception=" + e.getMessage());
				if (callback!=null){
					callback.onRequestError();
				}
				if (context!=null){
					ToastUtil.show(context,context.getString(R.string.error_service_msg));
				}
			}

			@Override
			public void onResponse(final String response, int id) {
				try {
					Utils.log(TAG_NETWORK,"url ="+url+ " map"+map.toString()+"\n response=" + response);
					// The reply handling below matches getRequestList line for line.
					BaseDataList baseData = JSONObject.parseObject(response, BaseDataList.class);
					if (Utils.getString(baseData.getCode()).equals(RESULT_TOKENP_ERROR)){
						//未登录
						if (callback!=null){
							callback.onReLogin(context);
						}
					} else {
						if (Utils.getString(baseData.getCode()).equals(RESULT_NETWORK_OK)) {
							if (baseData.getData() != null) {
								if (callback!=null){
									callback.onResponse(baseData.getDataCode(),baseData.getData().toString());
								}
							} else {
								if (callback!=null){
									callback.onResponse(baseData.getDataCode(),"[]");
								}
							}
						} else {
							if (callback!=null){
								callback.onRequestError();
							}
							if (context!=null){
								ToastUtil.show(context,baseData.getMsg());
							}
						}
					}

				} catch (Exception e) {
					Utils.log(TAG_ERROR,"url ="+url+" map"+map.toString()+" \nException " + e.getMessage());
					if (callback!=null){
						callback.onRequestError();
					}
					ToastUtil.show(context,context.getString(R.string.error_json_msg));

				}
			}
		});
	}


	/**
	 * postList：data, string
	 * @param context
	 * @param url
	 * @param map
	 * @param callback
	 */
	public static void postResultString( final Context context, final String url, final Map<String, String> map, final NetWorkCallback callback){
		AppUserEntity appUserEntity =MyApplication.getInstance().getAppUserEntity();
		String token="";
		if (appUserEntity!=null&&!Utils.isEmpty(appUserEntity.getToken())){
			token=appUserEntity.getToken();
		}
		OkHttpUtils.post().url(url).params(map)
				.addHeader("User-Agent","Android versionname="+Utils.getVersionName(context)+" versionCode="+Utils.getVersionCode(context))
				.addHeader("token",token).build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				Utils.log(TAG_ERROR,"url ="+url+ " map"+map.toString()+"\n Exception=" + e.getMessage());
				if (callback!=null){
					callback.onRequestError();
				}
				if (context!=null){
					ToastUtil.show(context,context.getString(R.string.error_service_msg));
				}
			}

			@Override
			public void onResponse(final String response, int id) {
				try {
					Utils.log(TAG_NETWORK,"url ="+url+ " map"+map.toString()+"\n response=" + response);
					// BaseDataStringBean holds data as a String, so it is forwarded directly
					// instead of through toString().
					BaseDataStringBean baseData = JSONObject.parseObject(response, BaseDataStringBean.class);
					if (Utils.getString(baseData.getCode()).equals(RESULT_TOKENP_ERROR)){
						//未登录
						if (callback!=null){
							callback.onReLogin(context);
						}
					} else {
						if (Utils.getString(baseData.getCode()).equals(RESULT_NETWORK_OK)) {
							if (callback!=null){
								// There is no null-data branch. Utils.isEmpty decides when "" is
								// sent in place of the data.
								callback.onResponse(baseData.getDataCode(), Utils.isEmpty(baseData.getData())?"":baseData.getData());
							}
						} else {
							if (callback!=null){
								callback.onRequestError();
							}
							if (context!=null){
								ToastUtil.show(context,baseData.getMsg());
							}
						}
					}

				} catch (Exception e) {
					Utils.log(TAG_ERROR,"url ="+url+" map"+map.toString()+" \nException " + e.getMessage());
					if (callback!=null){
						callback.onRequestError();
					}
					ToastUtil.show(context,context.getString(R.string.error_json_msg));

				}
			}
		});
	}

	/**
	 * 获取数据：string
	 * @param context
	 * @param url
	 * @param map
	 * @param callback
	 */
	public static void getResultString( final Context context, final String url, final Map<String, String> map, final NetWorkCallback callback){
		AppUserEntity appUserEntity =MyApplication.getInstance().getAppUserEntity();
		String token="";
		if (appUserEntity!=null&&!Utils.isEmpty(appUserEntity.getToken())){
			token=appUserEntity.getToken();
		}
		// GET counterpart of postResultString. postCourseLookTime sends its progress report
		// through here.
		OkHttpUtils.get().url(url).params(map)
				.addHeader("User-Agent","Android versionname="+Utils.getVersionName(context)+" versionCode="+Utils.getVersionCode(context))
				.addHeader("token",token).build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				Utils.log(TAG_ERROR,"url ="+url+ " map"+map.toString()+"\n Exception=" + e.getMessage());
				if (callback!=null){
					callback.onRequestError();
				}
				if (context!=null){
					ToastUtil.show(context,context.getString(R.string.error_service_msg));
				}
			}

			@Override
			public void onResponse(final String response, int id) {
				try {
					Utils.log(TAG_NETWORK,"url ="+url+ " map"+map.toString()+"\n response=" + response);
					// Routing matches postResultString: the token code goes to onReLogin, the OK
					// code to onResponse, and any other code to onRequestError with the server
					// msg.
					BaseDataStringBean baseData = JSONObject.parseObject(response, BaseDataStringBean.class);
					if (Utils.getString(baseData.getCode()).equals(RESULT_TOKENP_ERROR)){
						//未登录
						if (callback!=null){
							callback.onReLogin(context);
						}
					} else {
						if (Utils.getString(baseData.getCode()).equals(RESULT_NETWORK_OK)) {
							if (callback!=null){
								callback.onResponse(baseData.getDataCode(), Utils.isEmpty(baseData.getData())?"":baseData.getData());
							}
						} else {
							if (callback!=null){
								callback.onRequestError();
							}
							if (context!=null){
								ToastUtil.show(context,baseData.getMsg());
							}
						}
					}
				} catch (Exception e) {
					Utils.log(TAG_ERROR,"url ="+url+" map"+map.toString()+" \nException " + e.getMessage());
					if (callback!=null){
						callback.onRequestError();
					}
					ToastUtil.show(context,context.getString(R.string.error_json_msg));

				}
			}
		});
	}
	/**
	 * 获取测试相关详情
	 * @param context
	 * @param url
	 * @param map
	 * @param callback
	 */
	public static void getTestDeails( final Context context, final String url, final Map<String, String> map, final NetWorkCallback callback){
		AppUserEntity appUserEntity =MyApplication.getInstance().getAppUserEntity();
		String token="";
		if (appUserEntity!=null&&!Utils.isEmpty(appUserEntity.getToken())){
			token=appUserEntity.getToken();
		}
		// Same request and token handling as getRequest. Only the set of codes accepted as success
		// differs.
		OkHttpUtils.get().url(url).params(map).addHeader("User-Agent","Android versionname="+Utils.getVersionName(context)+" versionCode="+Utils.getVersionCode(context)).addHeader("token",token).build().connTimeOut(timeConnectOut).execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				Utils.log(TAG_NETWORK,"url ="+url+ " map"+map.toString()+" Exception " + e.getMessage());
				if (callback!=null){
					callback.onRequestError();
				}
				if (context!=null){
					ToastUtil.show(context,context.getString(R.string.error_service_msg));
				}
			}

			@Override
			public void onResponse(final String response, int id) {
				try {
					Utils.log(TAG_NETWORK,"url ="+url+ " map"+map.toString()+"\n response=" + response);
					BaseData baseData = JSONObject.parseObject(response, BaseData.class);
					if (Utils.getString(baseData.getCode()).equals(RESULT_TOKENP_ERROR)) {
						if (callback!=null){
							callback.onReLogin(context);
						}
					}  else {
						//已登录
						if (baseData.getCode().equals(RESULT_NETWORK_OK)||baseData.getCode().equals("8000")||baseData.getCode().equals("8001")) {
							if (baseData.getData() != null) {
								if (callback!=null){
									callback.onResponse(baseData.getDataCode(),baseData.getData().toString());
								}
							} else {
								if (callback!=null){
									callback.onResponse(baseData.getDataCode(),"");
								}
							}
						} else {
							if (callback!=null){
								callback.onRequestError();
							}
							if (context!=null){
								ToastUtil.show(context,baseData.getMsg());
							}
						}
					}

				} catch (Exception e) {
					Utils.log(TAG_ERROR,"url ="+url+" map"+map.toString()+" \nException " + e.getMessage());
					if (callback!=null){
						callback.onRequestError();
					}
					if (context!=null){
						ToastUtil.show(context,context.getString(R.string.error_json_msg));
					}
				}
			}
		});
	}
	/**
	 * 特殊处理code码
	 * @param context
	 * @param url
	 * @param map
	 * @param callback
	 */
	public static void getRequestSource( final Context context, final String url, final Map<String, String> map, final NetWorkCallback callback){
		AppUserEntity appUserEntity =MyApplication.getInstance().getAppUserEntity();
		String token="";
		if (appUserEntity!=null&&!Utils.isEmpty(appUserEntity.getToken())){
			token=appUserEntity.getToken();
		}
		// Same request as getRequest, but the reply is read as a generic JSON tree so that non-OK
		// codes can be passed through.
		OkHttpUtils.get().url(url).params(map).addHeader("User-Agent","Android versionname="+Utils.getVersionName(context)+" versionCode="+Utils.getVersionCode(context)).addHeader("token",token).build().connTimeOut(timeConnectOut).execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				Utils.log(TAG_NETWORK,"url ="+url+ " map"+map.toString()+" Exception " + e.getMessage());
				if (callback!=null){
					callback.onRequestError();
				}
				if (context!=null){
					ToastUtil.show(context,context.getString(R.string.error_service_msg));
				}
			}

			@Override
			public void onResponse(final String response, int id) {
				try {
					Utils.log(TAG_NETWORK,"url ="+url+ " map"+map.toString()+"\n response=" + response);
					// Parsed as a plain JSONObject instead of a bean. Routing reads the "dataCode"
					// key rather than the code field the other methods test.
					JSONObject jsonObject = JSONObject.parseObject(response);
					// Needed because parseObject returns null for an empty body. This path reports
					// onRequestError without any toast.
					if (jsonObject == null){
						if (callback!=null){
							callback.onRequestError();
						}
						return;
					}
					if (Utils.getString(jsonObject.getString("dataCode")).equals(RESULT_TOKENP_ERROR)) {
						if (callback!=null){
							callback.onReLogin(context);
						}
					}  else {
						//已登录
						if (Utils.getString(jsonObject.getString("dataCode")).equals(RESULT_NETWORK_OK)) {
							if (callback!=null){
								// data is read with getString, so a nested object or array arrives
								// as its JSON text, and a missing key gives null.
								callback.onResponse((jsonObject.getString("dataCode")),jsonObject.getString("data"));
							}
						}else{
							// A non-OK dataCode is not treated as an error: the server msg is
							// toasted, and onResponse still fires with the code and an empty
							// string. Callers, including those going through getSystemMsgCout,
							// must check the code themselves.
							if (context!=null){
								ToastUtil.show(context,jsonObject.getString("msg"));
							}
							if (callback!=null){
								callback.onResponse((jsonObject.getString("dataCode")),"");
							}
						}
					}

				} catch (Exception e) {
					Utils.log(TAG_ERROR,"url ="+url+" map"+map.toString()+" \nException " + e.getMessage());
					if (callback!=null){
						callback.onRequestError();
					}
					if (context!=null){
						ToastUtil.show(context,context.getString(R.string.error_json_msg));
					}
				}
			}
		});
	}

	/**
	 * 获取用户相关信息
	 * @param context
	 * @param resultCallBack
	 */
	public static void getUserInfo(final Context context, final ResultCallBack resultCallBack){
		AppUserEntity appUserEntity =MyApplication.getInstance().getAppUserEntity();
		String token="";
		if (appUserEntity!=null&&!Utils.isEmpty(appUserEntity.getToken())){
			token=appUserEntity.getToken();
		}
		// Fixed endpoint with an empty parameter map. It reports to ResultCallBack rather than
		// NetWorkCallback.
		OkHttpUtils.get().url("http://api.sample-host.example/app-api/app/info")
				.params(new HashMap<String, String>())
				.addHeader("User-Agent","Android versionname="+Utils.getVersionName(context)+" versionCode="+Utils.getVersionCode(context))
				.addHeader("token",token)
				.build().connTimeOut(timeConnectOut).execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				// On transport failure only a toast is shown; resultCallBack is never notified.
				Utils.log(TAG_NETWORK,"url ="+"http://api.sample-host.example/app-api/app/info"+ " Exception " + e.getMessage());
				if (context!=null){
					ToastUtil.show(context,context.getString(R.string.error_service_msg));
				}
			}

			@Override
			public void onResponse(final String response, int id) {
				try {
					Utils.log(TAG_NETWORK,"url ="+"http://api.sample-host.example/app-api/app/info"+"\n response=" + response);
					// The envelope is BaseData, but this method routes on two relogin codes
					// instead of one.
					BaseData baseData = JSONObject.parseObject(response, BaseData.class);
					// Either relogin code calls Utils.reLogin(context) here before
					// resultCallBack.onReLogin(). The other methods leave relogin to their
					// callback.
					if (Utils.getString(baseData.getCode()).equals(RESULT_TOKENP_ERROR)||Utils.getString(baseData.getCode()).equals(RESULT_APPUSERINFO_ERROR)) {
						Utils.reLogin(context);
						if (resultCallBack!=null){
							resultCallBack.onReLogin();
						}
					} else {
						if (baseData.getCode().equals(RESULT_NETWORK_OK)) {
							// With null data, the empty string parses to null under fastjson, and
							// the method returns with no callback.
							AppUserEntity appUserEntity1 = JSONObject.parseObject(baseData.getData() != null ? baseData.getData().toString() : "", AppUserEntity.class);
							if (appUserEntity1==null){
								return;
							}
							// The stored entity is read again when the reply arrives, not reused
							// from when the request was built, so the merge uses whatever is
							// current.
							AppUserEntity appUserEntity = MyApplication.getInstance().getAppUserEntity();
							// Each field the reply leaves empty is copied from the stored entity.
							// For example, a reply with no token or id keeps the stored token and
							// id in the saved entity instead of blanking them.
							if (Utils.isEmpty(appUserEntity1.getToken())){
								appUserEntity1.setToken(appUserEntity.getToken());
							}
							if (Utils.isEmpty(appUserEntity1.getId())){
								appUserEntity1.setId(appUserEntity.getId());
							}
							if (Utils.isEmpty(appUserEntity1.getOpenId())){
								appUserEntity1.setOpenId(appUserEntity.getOpenId());
							}
							if (Utils.isEmpty(appUserEntity1.getUnionId())){
								appUserEntity1.setUnionId(appUserEntity.getUnionId());
							}
							if (Utils.isEmpty(appUserEntity1.getRegStatus())){
								appUserEntity1.setRegStatus(appUserEntity.getRegStatus());
							}
							if (Utils.isEmpty(appUserEntity1.getUserType())){
								appUserEntity1.setUserType(appUserEntity.getUserType());
							}
							// The merged entity is saved before onResult, so the callback can read
							// it back from MyApplication.
							MyApplication.getInstance().saveUserEntity(appUserEntity1);
							if (resultCallBack!=null){
								resultCallBack.onResult();
							}
						} else {
							// A non-OK code that is not a relogin code only toasts the server msg;
							// resultCallBack hears nothing.
							if (context!=null){
								ToastUtil.show(context,baseData.getMsg());
							}
						}
					}

				} catch (Exception e) {
					// Parse failures likewise only log and toast, with no call to resultCallBack.
					Utils.log(TAG_ERROR,"url ="+"http://api.sample-host.example/app-api/app/info"+" \nException " + e.getMessage());
					if (context!=null){
						ToastUtil.show(context,context.getString(R.string.error_json_msg));
					}
				}
			}
		});
	}

	/**
	 * 一点通使用增加积分
	 * @param context
	 * @param callback
	 */
	public static void consultAddIntegral( final Context context, final NetWorkCallback callback){
		// Posts with no parameters, so the result comes back through postResultString's
		// string-envelope handling.
		postResultString(context,"http://api.sample-host.example/app-api/mine/usercollection/askAddIntegral",new HashMap<String, String>(), callback);
	}

	/**
	 * 提交观看时间、进度
	 * @param context
	 * @param courseId
	 * @param playProgress
	 * @param studyLength
	 * @param playPercent
	 * @param callback
	 */
	public static void postCourseLookTime( final Context context, final int type, final String courseId, final String courseVideoId, final String rId, final int playProgress, final int studyLength, final int playPercent, final NetWorkCallback callback){
		// Every value is sent as a string; type and the int counters are converted by
		// concatenation.
		Map<String ,String> map= new HashMap<>();
		map.put("type",""+type);
		map.put("courseId",courseId);
		map.put("courseVideoId",courseVideoId);
		// When Utils.isEmpty reports rId empty, courseId is sent in its place, so rId is always
		// present in the map.
		if (Utils.isEmpty(rId)){
			map.put("rId",courseId);
		}else{
			map.put("rId",rId);
		}
		map.put("playProgress",""+playProgress);
		map.put("studyLength",""+studyLength);
		// playPercent is a whole-number percentage sent as a fraction, and anything above 95 is
		// reported as complete. For example, 96 sends "1.0" while 95 sends "0.95".
		if (playPercent>95){
			map.put("playPercent","1.0");
		}else{
			// The double is wrapped in BigDecimal and rounded half up to two places. 29*1.0/100 is
			// a double just under 0.29, and setScale returns it to 0.29. doubleValue then drops
			// the scale, so 50 sends "0.5", not "0.50".
			map.put("playPercent",""+ new BigDecimal(playPercent*1.0/100).setScale(2, RoundingMode.HALF_UP).doubleValue());
		}

		// The map goes out as GET query parameters through getResultString.
		getResultString(context,"http://api.sample-host.example/app-api/course/coursepool/saveVideoRecord",map, callback);
	}

	/**
	 * 获取系统消息总数量
	 * @param context
	 * @param callback
	 */
	public static void getSystemMsgCout(final Context context,final NetWorkCallback callback){
		// Returns when Utils.isLogin() is false, so logged-out users produce no request and the
		// callback gets no call at all.
		if (!Utils.isLogin()){
			return;
		}
		// Through getRequestSource, a non-OK dataCode still reaches onResponse with empty data
		// instead of onRequestError.
		getRequestSource(context,"http://api.sample-host.example/app-api/gf/messagecenter/notRead",new HashMap<String, String>(), callback);
	}

	/**
	 * 上报请求记录
	 * @param context
	 * @param type
	 */
	public static void requestRecordData(final Context context,final String type){
		Map<String ,String> map= new HashMap<>();
		// ""+type turns a null type into the text "null".
		map.put("type",""+type);
		AppUserEntity appUserEntity = MyApplication.getInstance().getAppUserEntity();
		// userId is added only when a stored user has a non-empty id; otherwise the record goes
		// out without it.
		if (appUserEntity!=null&&!Utils.isEmpty(appUserEntity.getId())) {
			map.put("userId",""+appUserEntity.getId());
		}
		// No callback is passed, so results are dropped. Failures still toast because context is
		// given.
		getRequest(context,"http://api.sample-host.example/app-api/gf/requestrecord/save",map,null);

	}
	/**
	 * 上传极光推送id
	 * @param context
	 * @param jpPushId
	 */
	public static void postJGRegisterId(final Context context, final String jpPushId){
		Map<String ,String> map= new HashMap<>();
		// clientType is fixed to android. jpPushId is sent alongside it as given.
		map.put("clientType","android");
		map.put("jpPushId",jpPushId);
		// Sent through getRequest as query parameters. Only onReLogin is overridden; the success
		// and error paths keep NetWorkCallback's own handling.
		getRequest(context,"http://api.sample-host.example/app-api/app/jgPushId",map,new NetWorkCallback(){
			@Override
			public void onReLogin(Context context) {
				//登录失效时不跳转
			}
		});
	}
}
