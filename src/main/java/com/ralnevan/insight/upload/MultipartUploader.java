/*
 * Builds one HTTP POST request whose multipart body goes straight into the connection as parts are
 * added, either through a gzip writer or a plain writer. The constructor opens the connection,
 * sets the request headers with a boundary made for this request, and creates just one of the two
 * writers, chosen by the gzip flag. Every later write goes through that writer. Callers add text
 * fields, a file with extra fields, or a group of files, and then call execute once to write the
 * footer, close the body and read the reply. Write failures in text fields are stored and only
 * come out when execute runs.
 */
package com.ralnevan.insight.upload;

import com.ralnevan.insight.AppHolder;
import com.ralnevan.insight.util.CrashFileUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

public class MultipartUploader {

    // The gzip writer is used when the body is compressed, the plain writer otherwise
    private GzipBodyWriter gzipWriter;
    private PlainBodyWriter plainWriter;

    /**
     * Used only in the header of each text part written by addTextFieldWithEncryption.
     */
    private String appKey;
    /**
     * Fixed at construction. It decides which writer is non-null, so every write branch tests this
     * flag and never checks the writers for null.
     */
    private boolean gzipEnabled;
    /**
     * Set once in the constructor and repeated in each part header and in the footer, so the whole
     * request uses one value.
     */
    private final String boundary;
    private HttpURLConnection connection;
    /**
     * Holds the latest IOException from addTextFieldWithEncryption, and a later failure replaces
     * an earlier one. execute checks it before writing anything more.
     */
    private IOException pendingWriteError;

    public MultipartUploader(String url, String key, boolean gzip) throws IOException {
        appKey = key;
        gzipEnabled = gzip;

        // The millisecond clock between two copies of the prefix piece makes the boundary differ
        // between requests. For example, a clock value of 123456 gives prefix + "123456" + prefix.
        boundary = getBoundaryPrefix() + System.currentTimeMillis() + getBoundaryPrefix();
        URL serverUrl = new URL(url);
        connection = (HttpURLConnection) serverUrl.openConnection();
        // Caching is off, output is on so a body can be sent, and input is on so execute can read
        // the reply.
        connection.setUseCaches(false);
        connection.setDoOutput(true);
        connection.setDoInput(true);
        connection.setRequestMethod(getPostMethod());

        // The boundary goes into the content-type header so the server can split the parts.
        // Headers must be set before getOutputStream below, because that call connects and request
        // properties can't be changed after connecting.
        connection.setRequestProperty(getContentTypeKey(), getContentTypePrefix() + boundary);
        if (gzip) {
            connection.setRequestProperty(getEncodingHeaderKey(), getGzipEncodingValue());
            // getOutputStream connects here, so the first part can be streamed as soon as it is
            // added.
            gzipWriter = new GzipBodyWriter(connection.getOutputStream());
        } else {
            plainWriter = new PlainBodyWriter(connection.getOutputStream());
        }
    }

    /**
     * Ends the body and sends the request. Returns the reply lines joined together, or throws an
     * IOException for a stored write error or for any status other than 200. The writer is closed
     * and the connection is disconnected here, so an uploader serves only one request.
     */
    public String execute() throws IOException {
        // A stored text-field failure stops the request before the footer is written, and the
        // server gets no complete body.
        if (pendingWriteError != null) {
            connection.disconnect();
            throw pendingWriteError;
        }

        List<String> response = new ArrayList<>();

        // The closing marker is the end prefix, the boundary and two suffix pieces. It must be the
        // last thing written.
        String footer =
                getEndBoundaryPrefix() + boundary + getBoundarySuffix() + getFinalBoundarySuffix();
        if (gzipEnabled) {
            gzipWriter.write(footer.getBytes());

            // On the gzip path the writer is finished and then closed. On the plain path it is
            // flushed and then closed. Either way the body is complete before the response code is
            // requested.
            gzipWriter.finishOutput();
            gzipWriter.closeOutput();
        } else {
            plainWriter.write(footer.getBytes());
            plainWriter.flush();
            plainWriter.closeOutput();
        }

        // getResponseCode waits for the server's reply, which is why the output was closed first.
        int status = connection.getResponseCode();
        if (status == HttpURLConnection.HTTP_OK) {
            // No charset is given, so the reply is decoded with the platform default charset.
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(connection.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                response.add(line);
            }
            reader.close();
            connection.disconnect();
        } else {
            connection.disconnect();
            throw new IOException(getHttpErrorPrefix() + status);
        }

        // Lines are joined with no separator. For example, reply lines "a" and "b" give "ab".
        StringBuilder builder = new StringBuilder();
        for (String line : response) {
            builder.append(line);
        }
        return builder.toString();
    }

    /**
     * Writes one part: a header naming the field key and the file's name, one header line for each
     * params entry, some closing pieces, the raw file bytes, and then a trailing piece. params
     * must not be null, and an empty map adds no lines. Unlike text fields, write errors are
     * thrown straight to the caller.
     */
    public void addFileWithFields(String key, File file, Map<String, String> params)
            throws IOException {

        String fileName = file.getName();
        StringBuilder sb = new StringBuilder();
        sb.append(getFileBoundaryStart()).append(boundary).append(getDashBoundary());
        sb.append(getFieldHeaderStart()).append(key).append(getFileNameSeparator()).append(fileName);
        sb.append(getLineEnding());

        // The extra lines come out in the map's own iteration order.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            sb.append(getPartDelimiter());
            sb.append(entry.getKey()).append(getKeyValueSeparator()).append(entry.getValue());
            sb.append(getLineEnding());
        }
        sb.append(getDashBoundary()).append(getMultipartTerminator());
        sb.append(getDashBoundary()).append(getDashBoundary());

        if (gzipEnabled) {
            gzipWriter.write(sb.toString().getBytes());
        } else {
            plainWriter.write(sb.toString().getBytes());
        }

        // The file is copied in chunks of 8192 bytes, and each write uses only the bytes just
        // read. For example, a 20000-byte file goes out as 8192, 8192 and 3616 bytes.
        FileInputStream in = new FileInputStream(file);
        int read;
        byte[] buffer = new byte[1024 * 8];
        try {
            while ((read = in.read(buffer)) != -1) {
                if (gzipEnabled) {
                    gzipWriter.write(buffer, 0, read);
                } else {
                    plainWriter.write(buffer, 0, read);
                }
            }
        } finally {
            // The file stream is closed even when a write throws partway through.
            in.close();
        }

        if (gzipEnabled) {
            // Only the plain path flushes here. The gzip path keeps its bytes buffered until
            // execute finishes the writer.
            gzipWriter.write(getDashBoundary().getBytes());
        } else {
            plainWriter.write(getDashBoundary().getBytes());
            plainWriter.flush();
        }
    }

    /**
     * A plain text field, with the value sent unchanged.
     */
    public void addTextField(String name, String value) {
        addTextFieldWithEncryption(name, value, false);
    }

    /**
     * Writes a text part: a header with the field name and the app key, then the value bytes, then
     * a line break. This method throws no IOException. A failure is kept in pendingWriteError, and
     * the second write is still attempted after the first fails.
     */
    public void addTextFieldWithEncryption(String name, String value, boolean encrypt) {

        StringBuilder sb = new StringBuilder();
        sb.append(getPartPrefix()).append(boundary).append(getLineBreak());
        sb.append(getFieldNameHeader()).append(name).append(getNameQuoteSuffix()).append(getLineBreak());
        sb.append(getAppKeyHeader()).append(appKey).append(getLineBreak()).append(getLineBreak());

        // Write failures here and below are kept and rethrown by execute, so callers see the
        // IOException there.
        try {

            if (gzipEnabled) {
                gzipWriter.write(sb.toString().getBytes());
            } else {
                plainWriter.write(sb.toString().getBytes());
            }
        } catch (IOException e) {
            pendingWriteError = e;
        }

        // getBytes with no charset uses the platform default, and a null value throws
        // NullPointerException.
        byte[] data = value.getBytes();
        // Encryption runs after the header is written, so only the value bytes are changed.
        if (encrypt) {
            data = AppHolder.getInstance().getEncryptImpl().encrypt(data);
        }
        try {
            if (gzipEnabled) {
                gzipWriter.write(data);
                gzipWriter.write(getLineBreak().getBytes());
            } else {
                plainWriter.write(data);
                plainWriter.write(getLineBreak().getBytes());
            }
        } catch (IOException e) {
            pendingWriteError = e;
        }
    }

    /**
     * Writes one part header that names key twice, hands the active writer to
     * CrashFileUtils.zipFiles for the files' content, then writes a trailing piece. An empty files
     * array is passed on as it is. Write errors are thrown to the caller.
     */
    public void addFiles(String key, File... files) throws IOException {

        StringBuilder sb = new StringBuilder();
        sb.append(getFilesPrefix()).append(boundary).append(getFilesBoundaryLine());
        sb.append(getFilesHeader()).append(key).append(getFilesSeparator()).append(key);
        sb.append(getFilesBoundaryClose()).append(getFilesBoundaryLine());
        sb.append(getFilesEndMarker()).append(getFilesBoundaryLine()).append(getFilesBoundaryLine());

        if (gzipEnabled) {
            gzipWriter.write(sb.toString().getBytes());
        } else {
            plainWriter.write(sb.toString().getBytes());
        }
        // The conditional passes whichever writer is non-null, so zipFiles writes into the same
        // stream as the part header.
        CrashFileUtils.zipFiles(gzipEnabled ? gzipWriter : plainWriter, files);

        if (gzipEnabled) {
            gzipWriter.write(getFilesBoundaryLine().getBytes());
        } else {
            // Only the plain path flushes here. The gzip output is completed in execute.
            plainWriter.write(getFilesBoundaryLine().getBytes());
            plainWriter.flush();
        }
    }

    /**
     * Each getter below computes its piece again on every call, and nothing is cached.
     * getFileBoundaryStart, getPartPrefix, getBoundarySuffix and getFilesPrefix all pass the same
     * two arguments.
     */
    public static String getFileBoundaryStart() {
        return StringDecryptor.decrypt(
            "6c26dd953ce9ba6b91893b23656ed934",
            "14fb5112f57014d1");
    }

    public static String getFieldHeaderStart() {
        return StringDecryptor.decrypt(
            "1544fb9bb68150026d6e8cec39d2e6d2fb64cd7c9c592bb741270808071410de61484d3b54d6b6ddbab1a8023c0c60c1",
            "14fb5112f57014d1");
    }

    public static String getFileNameSeparator() {
        return StringDecryptor.decrypt(
            "d9533b32693e04d5846bc65d30f0a1cd",
            "14fb5112f57014d1");
    }

    /**
     * getLineEnding, getNameQuoteSuffix and getFilesBoundaryClose pass the same arguments, and so
     * do getDashBoundary, getLineBreak, getFinalBoundarySuffix and getFilesBoundaryLine.
     */
    public static String getLineEnding() {
        return StringDecryptor.decrypt(
            "8276a5efd6a66d1e4c91977a3e933b92",
            "14fb5112f57014d1");
    }

    public static String getPartDelimiter() {
        return StringDecryptor.decrypt(
            "332add28e343f8f839dbe137851f1646",
            "14fb5112f57014d1");
    }

    public static String getKeyValueSeparator() {
        return StringDecryptor.decrypt(
            "7cae73cb7a9f49a47a75ab261a7fa5d2",
            "14fb5112f57014d1");
    }

    public static String getMultipartTerminator() {
        return StringDecryptor.decrypt(
            "d6585a97dbc68e8a8ff30ae1dc51f374ea2e8bacc206e1bef0bcb1ea98b3555f89b3b0b7db77f226c074e320752ea7cf",
            "14fb5112f57014d1");
    }

    public static String getDashBoundary() {
        return StringDecryptor.decrypt(
            "c6cb3790e1a6e5b56ac357a5a741e162",
            "14fb5112f57014d1");
    }

    public static String getGzipEncodingValue() {
        return StringDecryptor.decrypt(
            "494fc50ff87858a41444dd8745b1f82d",
            "14fb5112f57014d1");
    }

    public static String getEncodingHeaderKey() {
        return StringDecryptor.decrypt(
            "d5501e981230b69650e4e1776106127e041ed3449f6fd17f69a02b6bd8bf8aff",
            "14fb5112f57014d1");
    }

    public static String getContentTypeKey() {
        return StringDecryptor.decrypt(
            "445b683aa166f931b3a43a54d0f6ca24",
            "14fb5112f57014d1");
    }

    public static String getPostMethod() {
        return StringDecryptor.decrypt(
            "bd712200a22ccd60b527479daac079fa",
            "14fb5112f57014d1");
    }

    public static String getContentTypePrefix() {
        return StringDecryptor.decrypt(
            "a70444b90e9f9314adebd5ed51f6ed2b53d206fa20048f7f561cb571543843a1",
            "14fb5112f57014d1");
    }

    public static String getBoundaryPrefix() {
        return StringDecryptor.decrypt(
            "d30e8d4fca23cccddd9cfaf2c6ef451d",
            "14fb5112f57014d1");
    }

    public static String getLineBreak() {
        return StringDecryptor.decrypt(
            "c6cb3790e1a6e5b56ac357a5a741e162",
            "14fb5112f57014d1");
    }

    public static String getPartPrefix() {
        return StringDecryptor.decrypt(
            "6c26dd953ce9ba6b91893b23656ed934",
            "14fb5112f57014d1");
    }

    public static String getNameQuoteSuffix() {
        return StringDecryptor.decrypt(
            "8276a5efd6a66d1e4c91977a3e933b92",
            "14fb5112f57014d1");
    }

    public static String getFieldNameHeader() {
        return StringDecryptor.decrypt(
            "1544fb9bb68150026d6e8cec39d2e6d2fb64cd7c9c592bb741270808071410de61484d3b54d6b6ddbab1a8023c0c60c1",
            "14fb5112f57014d1");
    }

    public static String getAppKeyHeader() {
        return StringDecryptor.decrypt(
            "4547d92cdf557fd3f88547630c6868410d201136c5d0134174d3c4fc595c02eff7a8b1bcdbee32cec9ea0ad030b9664f",
            "14fb5112f57014d1");
    }

    public static String getEndBoundaryPrefix() {
        return StringDecryptor.decrypt(
            "e45e4831263682a4aa4699008fd3a5c0",
            "14fb5112f57014d1");
    }

    public static String getBoundarySuffix() {
        return StringDecryptor.decrypt(
            "6c26dd953ce9ba6b91893b23656ed934",
            "14fb5112f57014d1");
    }

    public static String getFinalBoundarySuffix() {
        return StringDecryptor.decrypt(
            "c6cb3790e1a6e5b56ac357a5a741e162",
            "14fb5112f57014d1");
    }

    public static String getHttpErrorPrefix() {
        return StringDecryptor.decrypt(
            "cce1216edc1f1ef8d27f249fd80b550d92b999985204e63a5a58f41596eab099",
            "14fb5112f57014d1");
    }

    public static String getFilesPrefix() {
        return StringDecryptor.decrypt(
            "6c26dd953ce9ba6b91893b23656ed934",
            "14fb5112f57014d1");
    }

    public static String getFilesBoundaryLine() {
        return StringDecryptor.decrypt(
            "c6cb3790e1a6e5b56ac357a5a741e162",
            "14fb5112f57014d1");
    }

    public static String getFilesHeader() {
        return StringDecryptor.decrypt(
            "1544fb9bb68150026d6e8cec39d2e6d2fb64cd7c9c592bb741270808071410de61484d3b54d6b6ddbab1a8023c0c60c1",
            "14fb5112f57014d1");
    }

    public static String getFilesSeparator() {
        return StringDecryptor.decrypt(
            "d9533b32693e04d5846bc65d30f0a1cd",
            "14fb5112f57014d1");
    }

    public static String getFilesBoundaryClose() {
        return StringDecryptor.decrypt(
            "8276a5efd6a66d1e4c91977a3e933b92",
            "14fb5112f57014d1");
    }

    public static String getFilesEndMarker() {
        return StringDecryptor.decrypt(
            "d6585a97dbc68e8a8ff30ae1dc51f374ea2e8bacc206e1bef0bcb1ea98b3555f89b3b0b7db77f226c074e320752ea7cf",
            "14fb5112f57014d1");
    }
}
