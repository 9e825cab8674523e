/*
 * Takes an image file written by the game, decodes it to a Bitmap, and either saves it to the
 * device's image store or writes it to shared Pictures storage and passes its content Uri to the
 * system share sheet. SaveScreenShotInPhoto leads to saveBitmap. shareScreenImage leads to
 * fileSaveToPublic: below Android Q it writes a file and looks up its MediaStore Uri through
 * getImageContentUri, and from Q on it inserts a MediaStore row and streams the image into it. The
 * activity stored by init is shared static state that the sharing path reads, so init must run
 * before sharing. The small getters at the end supply the column names, selections, messages and
 * file extensions these paths use.
 */
package org.cocos2dx.Bridge;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.safedk.android.internal.partials.Cocos2DFilesBridge;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.share2.Share2;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Every member is static, so the class holds no per-instance state and all callers share the
 * stored activity.
 */
public class CustomManager {
    private static final String TAG = "CustomManager";
    /**
     * Null until init runs; it is replaced on every init call and read by shareScreenImage and by
     * the pre-Q branch of fileSaveToPublic.
     */
    private static AppActivity sActivity;
    /**
     * Becomes true on the first init call; later calls still replace sActivity, because only the
     * empty block is guarded.
     */
    private static boolean sInited = false;

    /**
     * Implemented in native code rather than Java; the JNI binding must be loaded before a call,
     * or the call throws UnsatisfiedLinkError.
     */
    public static native void callJS(String func, String message);

    public static void init(AppActivity activity) {
        sActivity = activity;
        if (!sInited) {
            sInited = true;

        }
    }

    /**
     * Checks that the file exists first, so a missing path shows a message instead of reaching the
     * decoder; decodeFile returns null for unreadable or non-image data, which also ends with a
     * short toast and no save.
     */
    public static void SaveScreenShotInPhoto(String srcPath) {
        File file = new File(srcPath);
        if (!file.exists()) {
            Toast.makeText(Cocos2dxActivity.getContext(), getScreenshotMissingMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath);
        if (bitmap == null) {
            Toast.makeText(Cocos2dxActivity.getContext(), getSaveFailedMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        saveBitmap(Cocos2dxActivity.getContext(), bitmap);
    }

    public static void saveBitmap(android.content.Context context, Bitmap bitmap) {
        // The name is the current clock in milliseconds plus the extension, so a reading of 123456
        // gives a name starting "123456"; two saves in the same millisecond get the same name and
        // the second overwrites the first.
        String imageName = System.currentTimeMillis() + getPngExtension();
        // Writes into the app's own external Pictures directory, which needs no storage
        // permission.
        File file = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        String separator = getPathSeparator();
        String path = file.getPath() + separator + imageName;
        File imageFile = new File(path);
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = Cocos2DFilesBridge.fileOutputStreamCtor(imageFile);
            // PNG is lossless, so Android ignores the quality value of 50 for this format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 50, fileOutputStream);
            fileOutputStream.flush();
            // The stream is closed here and again in finally; a second close on a FileOutputStream
            // that is already closed does nothing.
            fileOutputStream.close();
            Log.e(getSaveLogTag(), file.getPath() + separator + imageName);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // On a write failure this only shows the exception message; execution still goes on to
            // the gallery insert below.
            Toast.makeText(Cocos2dxActivity.getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(Cocos2dxActivity.getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        try {
            // insertImage copies the file into MediaStore under imageName with no description; it
            // throws FileNotFoundException when the file cannot be opened, for example when the
            // write above failed.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), imageFile.getAbsolutePath(), imageName, null);
            Toast.makeText(Cocos2dxActivity.getContext(), getSavedToGalleryMessage(), Toast.LENGTH_SHORT).show();
        } catch (FileNotFoundException e) {
            Toast.makeText(Cocos2dxActivity.getContext(), getSaveFailedMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
        Uri uri = Uri.fromFile(new File(imageFile.getPath()));
        // Broadcasts an intent whose action comes from getMediaScanAction, carrying a file Uri for
        // the path just written.
        context.sendBroadcast(new Intent(getMediaScanAction(), uri));
    }

    /**
     * Returns a content Uri for the stored image, or null if the directory, the insert or the
     * write fails; callers treat null as failure.
     */
    public static Uri fileSaveToPublic(Context context, String fileName, Bitmap bitmap) {
        Uri saveUri = null;
        OutputStream outputStream = null;
        // Chooses between writing a file directly into public storage and inserting through the
        // MediaStore API, depending on the API level.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // 适配android q以下
            FileOutputStream fos = null;
            try {
                File rootDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                if (!rootDir.exists()) {
                    // mkdir creates only the last directory level; if it fails, the method returns
                    // null before anything is written.
                    if (!rootDir.mkdir()) {
                        return null;
                    }
                }
                File file = new File(rootDir, fileName);
                fos = Cocos2DFilesBridge.fileOutputStreamCtor(file);
                // 通过io流的方式来压缩保存图片
                bitmap.compress(Bitmap.CompressFormat.PNG, 50, fos);
                fos.flush();
                // Uses sActivity rather than the context parameter, so init must already have run
                // on this path.
                saveUri = getImageContentUri(sActivity, file);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            //Android Q使用MediaStore API
            final String RELATIVE_PATH = Environment.DIRECTORY_PICTURES;
            // The new row carries a display name, a MIME type and a relative path; insert returns
            // null when the provider refuses it, and then the method returns null.
            ContentValues values = new ContentValues();
            values.put(getDisplayNameColumn(), fileName);
            values.put(getMimeTypeColumnName(), getPngMimeType());
            values.put(getRelativePathColumnName(), RELATIVE_PATH);
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                try {
                    // 若生成了uri，则表示该文件添加成功
                    // 使用流将内容写入该uri
                    outputStream = context.getContentResolver().openOutputStream(uri);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 50, outputStream);
                    outputStream.flush();
                    saveUri = uri;
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // saveUri stays null only when the write failed, and in that case the inserted
                    // row is deleted so no empty entry is left behind.
                    if (saveUri == null) {
                        context.getContentResolver().delete(uri, null, null);
                    }
                }
            }
        }
        return saveUri;
    }

  /**
   * Writes the bitmap as a JPEG into an app folder and returns the File whether or not the write
   * succeeded, so callers must check the file's contents themselves.
   */
  public static File bitMap2File(Bitmap bitmap) {
    // 1 有没有内存卡
    String state = Environment.getExternalStorageState();
    // 2 确定根路径
    String path = "";
    // The storage state is compared with the getMountedState string; when they do not match, path
    // stays empty and the folder is resolved relative to the process working directory.
    if (
      getMountedState().equals(state)) {// 有内存卡的时候
      path = Environment.getExternalStorageDirectory() + File.separator;
    }

    File dest = new File(path + getAppDirectoryName());
    if (!dest.exists()) {// 如果不存在 则创建
      // The result of mkdirs is ignored; if creation fails, opening the stream below fails and is
      // only logged.
      dest.mkdirs();
    }
    // 3 创建图片文件
    File file = new File(dest, System.currentTimeMillis() + getJpgExtension());
    // Removes any file that already exists under the same timestamp name before writing.
    if(file.exists()) {
      file.delete();
    }

    try {
      FileOutputStream outputStream = null;
      try {
        outputStream = Cocos2DFilesBridge.fileOutputStreamCtor(file);

        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStream);

        outputStream.flush();
        outputStream.close();
        // The bitmap is recycled only after a successful write, so callers must not draw it
        // afterwards; on failure it stays usable.
        bitmap.recycle();
      } catch (FileNotFoundException e) {
        e.printStackTrace();
      } catch (IOException e) {
        e.printStackTrace();
      } finally {
        if (outputStream != null) {
          try {
            outputStream.close();
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
      }
    } catch (Throwable e) {

    }
    return file;
  }

  public static void shareScreenImage(String srcPath, String srcName){
    File file = new File(srcPath);
    if (!file.exists()) {
      Toast.makeText(Cocos2dxActivity.getContext(), getShareMissingMessage(), Toast.LENGTH_SHORT).show();
      return;
    }
    // The share file name is the current time in milliseconds plus the extension, the same scheme
    // saveBitmap uses.
    final String shareFileName = System.currentTimeMillis() + getImageExtension();
    Bitmap bitmap = BitmapFactory.decodeFile(srcPath);
    // A failed decode skips the save, so both a bad image and a failed save reach the same toast.
    Uri uri = bitmap == null ? null : fileSaveToPublic(sActivity, shareFileName, bitmap);
    if (uri == null) {
      Toast.makeText(Cocos2dxActivity.getContext(), getSaveFailedMessage(), Toast.LENGTH_SHORT).show();
      return;
    }
    Log.i(getShareLogTag(), uri.getPath());
    // Passes the content Uri, the MIME type and a title to Share2, which opens the system chooser
    // from the stored activity.
    new Share2.Builder(sActivity).setContentType(getImageMimeType()).setShareFileUri(uri).setTitle(getShareTitle()).build().shareBySystem();
  }

    /**
     * 通过给定的文件路径创建uri
     * @param context
     * @param path
     * @return
     */
   public static Uri toUri(Context context, String path) {
        // 如果是Android 7.0及以上，使用fileprovider
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
             // The authority is the package name plus a suffix; it must match a FileProvider
             // declared in the manifest, and getUriForFile throws IllegalArgumentException for
             // paths outside that provider's configured roots.
             return FileProvider.getUriForFile(context, context.getApplicationInfo().packageName + getFileProviderAuthoritySuffix(),
                    new File(path));
        } else {
            // Below Android N a plain file Uri is returned without going through FileProvider.
            return Uri.fromFile(new File(path));
        }
    }

  /**
   * 根据给定的路径获取MediaStore的内容uri
   * 未找到且文件存在时添加到媒体库
   * @param context
   * @param file
   */
  public static Uri getImageContentUri(Context context, File file) {
    String filePath = file.getAbsolutePath();
    String idColumn = getIdColumnNameForQuery();
    // Looks up the id of any MediaStore image row whose selection matches the absolute path, which
    // is passed as the only argument.
    Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            new String[] { idColumn }, getDataSelection(),
            new String[] { filePath }, null);
    try {
      if (cursor != null && cursor.moveToFirst()) {
        int id = cursor.getInt(cursor.getColumnIndex(idColumn));
        // The first matching id is appended as a path segment to the base Uri from
        // getExternalImageUri.
        return Uri.withAppendedPath(Uri.parse(getExternalImageUri()), "" + id);
      } else {
        if (file.exists()) {
          ContentValues values = new ContentValues();
          values.put(getDataColumnKey(), filePath);
          // With no matching row, a new row is inserted that holds only the path, and the insert's
          // result, which may be null, is returned.
          return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } else {
          return null;
        }
      }
    } finally {
      // The finally block closes the cursor on all three return paths.
      if (cursor != null) {
        cursor.close();
      }
    }
  }

  public static Uri FileGetFromPublic(Context context, String fileDirectory, String fileName) {
    // fileDirectory 格式化后以分隔符结尾
    if (!fileDirectory.endsWith(getFileSeparator())) {
      fileDirectory = fileDirectory + File.separator;
    }
    Uri getFileUri = null;
    String fileSavePath = null;
    String selection = null;
    // Below Q the first selection argument is the full file path; from Q on it is the directory
    // alone, matched against a different column.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
      //10以下适配
      fileSavePath = fileDirectory + fileName;
      selection = getLegacyDataColumnName() + getSelectionPrefix() + getEqualsSuffix() + getSelectionSuffix();
    } else {
      //10及以上适配
      fileSavePath = fileDirectory;
      selection = getPicturesDirectoryName() + getSelectionPrefix() + getEqualsSuffix() + getSelectionSuffix();
    }
    String idColumn = getIdColumnName();
    // Both branches bind two arguments, the path or directory and fileName, so the selection built
    // above must contain exactly two placeholders.
    Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            new String[]{idColumn},
            selection,
            new String[]{fileSavePath, fileName},
            null
    );
    if (cursor != null && cursor.moveToFirst()) {
      int idIndex = cursor.getColumnIndex(idColumn);
      // Only one column is projected, so column 0 is the fallback when getColumnIndex reports -1.
      int idColumnIndex = idIndex >= 0 ? idIndex : 0;
      int fileId = cursor.getInt(idColumnIndex);
      getFileUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, fileId);
      cursor.close();
    } else {
      // On the no-match path the cursor still has to be closed, since only the matching branch
      // closed it.
      if (cursor != null) {
        cursor.close();
      }
    }
    // Null means no MediaStore row matched the selection.
    return getFileUri;
  }

  public static String getEqualsSuffix() {
    // Each getter below returns the result of StringDecryptor.decrypt on a fixed pair of
    // arguments, all sharing the same second argument; the callers above use these results as
    // column names, selection fragments, messages and file extensions.
    return StringDecryptor.decrypt("05148295bf1ce910a3be1936409c4a5b", "50ca520082528d0a");
  }

  public static String getExternalImageUri() {
    return StringDecryptor.decrypt("4560f5bbfb72d8dc2015e30f8e049b40c69bdc9b9db1215eeb04cfc69f8788610eb3eaf3ed19a88aff4c80d4ec8c0b32", "50ca520082528d0a");
  }

  public static String getMountedState() {
    return StringDecryptor.decrypt("1a98b16ff26473a16c87dcc115509068", "50ca520082528d0a");
  }

  public static String getSelectionPrefix() {
    return StringDecryptor.decrypt("3884231ef18080e1c3ecf53a9154dab7", "50ca520082528d0a");
  }

  public static String getShareMissingMessage() {
    return StringDecryptor.decrypt("c507c8177213054f58617c9f550d16a7", "50ca520082528d0a");
  }

  public static String getShareLogTag() {
    return StringDecryptor.decrypt("338e91468a0852121cf062ba29d29279", "50ca520082528d0a");
  }

  public static String getDisplayNameColumn() {
    // Passes the same arguments as getEqualsSuffix.
    return StringDecryptor.decrypt("05148295bf1ce910a3be1936409c4a5b", "50ca520082528d0a");
  }

  public static String getSelectionSuffix() {
    return StringDecryptor.decrypt("952761886cbdc8818d26afcad52dc48e", "50ca520082528d0a");
  }

  public static String getLegacyDataColumnName() {
    // Passes the same arguments as getDataColumnKey.
    return StringDecryptor.decrypt("e0e13f60ab3d549ea5863ef430195951", "50ca520082528d0a");
  }

  public static String getIdColumnNameForQuery() {
    // Passes the same arguments as getIdColumnName.
    return StringDecryptor.decrypt("bec42737c47dbc3236d6e823aac01f71", "50ca520082528d0a");
  }

  public static String getPicturesDirectoryName() {
    // Passes the same arguments as getRelativePathColumnName.
    return StringDecryptor.decrypt("2d434c37a031bc1c2b66524979a92477", "50ca520082528d0a");
  }

  public static String getFileSeparator() {
    return StringDecryptor.decrypt("bdc201c75d85b5d27afc217983273355", "50ca520082528d0a");
  }

  public static String getRelativePathColumnName() {
    return StringDecryptor.decrypt("2d434c37a031bc1c2b66524979a92477", "50ca520082528d0a");
  }

  public static String getIdColumnName() {
    return StringDecryptor.decrypt("bec42737c47dbc3236d6e823aac01f71", "50ca520082528d0a");
  }

  public static String getDataSelection() {
    return StringDecryptor.decrypt("4d70cd0224f84558aedb794e830d2356", "50ca520082528d0a");
  }

  public static String getFileProviderAuthoritySuffix() {
    return StringDecryptor.decrypt("90dbb97e965742a2a711808cb8de3b8a", "50ca520082528d0a");
  }

  public static String getImageMimeType() {
    return StringDecryptor.decrypt("e9351e30b6377030a1fe4793e1518e0b", "50ca520082528d0a");
  }

  public static String getPngMimeType() {
    return StringDecryptor.decrypt("b26fe27b63ac2083fcc35c563383afca", "50ca520082528d0a");
  }

  public static String getSaveFailedMessage() {
    return StringDecryptor.decrypt("e25b07491951be5ede01e23f6fb9c6d2", "50ca520082528d0a");
  }

  public static String getPngExtension() {
    return StringDecryptor.decrypt("9da7600368f1c2c50824c8641a3292d9", "50ca520082528d0a");
  }

  public static String getJpgExtension() {
    return StringDecryptor.decrypt("eb4c64e2f00d52f92323cf8d02b13b91", "50ca520082528d0a");
  }

  public static String getMediaScanAction() {
    return StringDecryptor.decrypt("14643761d4472d5273f983a64b08e3056bb9c702af4e74a61cbbb62483e6f93614a3ef49832fb2f58b505fe8387ac538", "50ca520082528d0a");
  }

  public static String getPathSeparator() {
    // Passes the same arguments as getFileSeparator; saveBitmap joins the directory and file name
    // with this value.
    return StringDecryptor.decrypt("bdc201c75d85b5d27afc217983273355", "50ca520082528d0a");
  }

  public static String getSavedToGalleryMessage() {
    return StringDecryptor.decrypt("875112522f01387e3ac6ec3ea4f2da495b0d4aef7217034b1a5e0f55ca130671fa0067cb0fce12a18e5d431cca432f60", "50ca520082528d0a");
  }

  public static String getAppDirectoryName() {
    return StringDecryptor.decrypt("7eb3c0c2371315106fa6bf03ca5fcea4", "50ca520082528d0a");
  }

  public static String getMimeTypeColumnName() {
    return StringDecryptor.decrypt("7182a9e8aaab85659faf8bb133c1e61b", "50ca520082528d0a");
  }

  public static String getImageExtension() {
    return StringDecryptor.decrypt("958b23b68d499c04885458f45305527b", "50ca520082528d0a");
  }

  public static String getDataColumnKey() {
    return StringDecryptor.decrypt("e0e13f60ab3d549ea5863ef430195951", "50ca520082528d0a");
  }

  public static String getShareTitle() {
    return StringDecryptor.decrypt("5e0c89bc01ce772565e5b9a2ec6a8d64", "50ca520082528d0a");
  }

  public static String getScreenshotMissingMessage() {
    return StringDecryptor.decrypt("31fdad549d648c022cc5db915873cd28", "50ca520082528d0a");
  }

  public static String getSaveLogTag() {
    // Used only as the log tag for the saved path in saveBitmap.
    return StringDecryptor.decrypt("ea7ed312bd636760dcebca8a166ec80c2ed426f1f84b1d69efc7c32f48252f5a", "50ca520082528d0a");
  }

}
