/*
 * Builds a multipart HTTP request body piece by piece and sends it. The constructor sets up the
 * connection, headers and timeouts, then opens the body stream, which connects, so everything
 * header-related must come first. addFormField, addFilePart and addHeaderField then append parts
 * in call order through a shared PrintWriter. File bytes go straight to the underlying
 * OutputStream, so each text write is flushed before raw bytes follow. finish() writes the closing
 * boundary, closes the writer and reads the status code, then returns the body lines for a 2xx
 * answer or throws an IOException, disconnecting in both cases; since the stream is closed, an
 * instance serves one request.
 */
package com.safedk.android.config;

import android.os.Build;

import com.safedk.android.utils.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * This utility class provides an abstraction layer for sending multipart HTTP
 * requests to a web server.
 */
public class MultipartUtility {
    private static final String TAG = "MultipartUtility";
    private static final String LINE_FEED = "\r\n";
    /**
     * Set once per instance from the clock; the same value goes into the request header and
     * between every part, so the two must stay in step.
     */
    private final String boundary;
    private HttpConnection httpConn;
    private String charset;
    /**
     * Raw body stream under the writer; addFilePart writes file bytes here directly.
     */
    private OutputStream outputStream;
    /**
     * Created with autoflush, but PrintWriter autoflush only fires on println, printf and format,
     * not append, so every writing method flushes explicitly.
     */
    private PrintWriter writer;
    /**
     * Stays 0 until finish() reads the response code.
     */
    private int statusCode = 0;

    /**
     * This constructor initializes a new multipart HTTP request
     * @param method request method
     * @param requestURL target URL
     * @param charset charset used for the form fields
     * @param timeOutMillis connect and read timeout in milliseconds
     * @param headers additional request headers
     * @throws IOException
     */
    public MultipartUtility(String method, String requestURL, String charset, int timeOutMillis, Map<String, String> headers)
            throws IOException {
        Logger.d(constructorLogTag(), requestUrlLogPrefix() + requestURL);
        this.charset = charset;

        // creates a unique boundary based on time stamp
        boundary = boundaryPrefix() + System.currentTimeMillis() + boundarySuffix();
        // An unparsable URL throws MalformedURLException, an IOException subclass, before any
        // connection exists.
        URL url = new URL(requestURL);

        httpConn = new HttpConnection(url.openConnection());

        // HttpURLConnection rejects unknown method names with ProtocolException.
        httpConn.setRequestMethod(method);
        httpConn.setUseCaches(false);
        httpConn.setDoOutput(true);   // the request has a body
        httpConn.setDoInput(true);    // the response is read

        httpConn.setRequestHeader(boundaryHeaderName(), boundaryHeaderValuePrefix() + boundary);

        httpConn.setRequestHeader(osVersionHeaderName(), osVersionHeaderValuePrefix() + Build.VERSION.RELEASE + osVersionHeaderValueSuffix());
        httpConn.setRequestHeader(constantHeaderName(), constantHeaderValue());

        // Caller headers are applied after the fixed ones, and setRequestProperty replaces an
        // existing value, so a caller entry with the same name overrides them; a null map, or a
        // key or value that is not a String, throws.
        Iterator it = headers.entrySet().iterator();
        while (it.hasNext()){
            Map.Entry pair = (Map.Entry)it.next();
            this.httpConn.setRequestHeader((String)pair.getKey(), (String)pair.getValue());
        }

        // The same limit applies to connecting and to each read; zero means wait indefinitely.
        httpConn.setConnectTimeout(timeOutMillis);
        httpConn.setReadTimeout(timeOutMillis);

        // Requesting the output stream opens the connection, so setting headers or timeouts after
        // this line throws IllegalStateException.
        this.outputStream = httpConn.getOutputStream();
        // An unknown charset name throws UnsupportedEncodingException here, after the connection
        // is already open.
        this.writer = new PrintWriter(new OutputStreamWriter(outputStream, charset),
                true);
    }

    /**
     * Adds a form field to the request
     * @param name field name
     * @param value field value
     */
    public void addFormField(String name, String value) {
        // Writes one text part: boundary line, name header, charset header, header end, then the
        // value and its line end; the flush pushes it to the stream before any later raw file
        // bytes.
        writer.append(formFieldBoundaryPrefix() + this.boundary).append(formFieldBoundaryLineEnd()).append(formFieldNamePrefix() + name + formFieldNameSuffix()).append(formFieldNameLineEnd())
                .append(formFieldCharsetPrefix() + this.charset).append(formFieldCharsetLineEnd()).append(formFieldHeadersEnd()).append(value)
                .append(formFieldValueLineEnd()).flush();

    }

    /**
     * Adds a upload file section to the request
     * @param fieldName name attribute in <input type="file" name="..." />
     * @param uploadFile a File to be uploaded
     * @throws IOException
     */
    public void addFilePart(String fieldName, File uploadFile)
            throws IOException {
        // Only the last path segment is sent as the file name, not the directory.
        String fileName = uploadFile.getName();

        // The part headers are flushed first because the file bytes below bypass the writer and
        // would otherwise land ahead of any still-buffered text.
        writer.append(filePartBoundaryPrefix() + this.boundary).append(filePartBoundaryLineEnd())
                .append(filePartNamePrefix() + fieldName + filePartFileNamePrefix() + fileName + filePartFileNameSuffix()).append(filePartNameLineEnd())
                .append(filePartHeaderLine()).append(filePartHeaderLineEnd())
                .append(filePartHeadersEnd()).flush();

        // A missing or unreadable file throws FileNotFoundException after the part headers were
        // already written.
        FileInputStream inputStream = new FileInputStream(uploadFile);
        try {
            byte[] buffer = new byte[4096];
            int bytesRead = -1;
            // read may return fewer bytes than the buffer holds, so only bytesRead are written; a
            // 10,000-byte file might arrive as chunks of 4096, 4096 and 1808.
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
            this.outputStream.flush();
        } finally {
            // The file is closed even when a write fails; the request body is then left partly
            // written.
            inputStream.close();
        }

        // Writes the text that ends the file part, after the raw bytes, and flushes it.
        writer.append(filePartEnd()).flush();
    }


    /**
     * Adds a header field to the request.
     * @param name - name of the header field
     * @param value - value of the header field
     */

    public void addHeaderField(String name, String value) {
        // Goes through the body writer, so the name and value land inside the multipart body at
        // the current position, not among the HTTP request headers set in the constructor.
        writer.append(name + headerFieldSeparator() + value).append(headerFieldLineEnd()).flush();

    }

    /**
     * Completes the request and receives response from the server.
     * @return a list of Strings as response in case the server returned
     * a 2xx status, otherwise an exception is thrown.
     * @throws IOException
     */
    public List<String> finish() throws IOException {
        Logger.d(finishLogTag(), finishLogMessage());

        List<String> response = new ArrayList<String>();

        writer.append(bodyEndLine()).flush();

        // This append is not flushed on its own; closing the writer on the next line flushes it.
        writer.append(closingBoundaryPrefix() + boundary + closingBoundarySuffix()).append(closingBoundaryLineEnd());
        // Closing the writer also closes the underlying OutputStream, so no part can be added
        // after this point and a second finish() cannot write.
        writer.close();

        // Reading the response code implicitly connects
        statusCode = httpConn.getResponseCode();
        Logger.d(responseLogTag(), responseCodeLogPrefix() + statusCode);

        // checks server's status code first
        try {
            // Only 200 to 299 count as success; a 204 with no body returns an empty list, while
            // 301 or 404 go to the error branch.
            if (statusCode >= 200 && statusCode < 300) {
                // The reader uses the platform default charset, not the charset field used for
                // writing.
                BufferedReader reader = new BufferedReader(new InputStreamReader(
                        httpConn.getInputStream()));
                try {
                    String line = null;
                    while ((line = reader.readLine()) != null) {
                        // Each line is stored without its line terminator.
                        response.add(line);
                    }
                } finally {
                    reader.close();
                }
            } else {
                InputStream errorStream = httpConn.getErrorStream();
                StringBuilder body = new StringBuilder();
                // getErrorStream may be null, for example when the server sent no body; the log
                // then shows an empty body.
                if (errorStream != null) {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(
                            errorStream));
                    try {
                        String line = null;
                        while ((line = reader.readLine()) != null) {
                            // Lines are joined without separators, so a two-line body "a" and "b"
                            // logs as "ab".
                            body.append(line);
                        }
                    } finally {
                        reader.close();
                    }
                }
                Logger.e(errorLogTag(), errorBodyLogPrefix() + body);
                // The message ends with the status code, so a 404 gives the prefix followed by
                // 404.
                throw new IOException(errorStatusMessagePrefix() + statusCode);
            }
        } finally {
            // The connection is disconnected on every path once the response has been handled.
            httpConn.disconnect();
        }
        return response;
    }


    /**
     * @return the statusCode
     */
    public int getStatusCode() {
        // Returns 0 before finish() has read a response; HttpURLConnection reports -1 when the
        // reply has no valid status line.
        return statusCode;
    }


    /**
     * Each string helper from here on decodes its text at call time with StringDecryptor and the
     * same key argument; nothing is cached, so every call decodes again.
     */
    public static String headerFieldSeparator() {
        return StringDecryptor.decrypt("c18a9621ef626f0beef06b58ec45b68f", "aa7a777fb2772112");
    }

    /**
     * Written before the boundary in finish(), with closingBoundarySuffix after it.
     */
    public static String closingBoundaryPrefix() {
        return StringDecryptor.decrypt("93bff22a0b68d828990a66971b72aac2", "aa7a777fb2772112");
    }

    public static String boundaryHeaderName() {
        return StringDecryptor.decrypt("7c842d1ff54bc58a91af3e7058879008", "aa7a777fb2772112");
    }

    public static String finishLogTag() {
        return StringDecryptor.decrypt("16282f6cb02c26d8abe9cb4076477c7640cd59e435c9216a3c9902e488301b23",
                "aa7a777fb2772112");
    }

    public static String filePartBoundaryLineEnd() {
        // Same arguments as headerFieldLineEnd, filePartEnd, bodyEndLine and the other line-end
        // helpers, so they all return what the decoder yields for that one input.
        return StringDecryptor.decrypt("e35f2aa32758ff34c134a39ee95e9e04", "aa7a777fb2772112");
    }

    public static String finishLogMessage() {
        return StringDecryptor.decrypt("3807f4fe0b23c98e83c08071911af9d7", "aa7a777fb2772112");
    }

    public static String constantHeaderValue() {
        return StringDecryptor.decrypt("e84d2b80e1d11fc7b947086dce9391c7", "aa7a777fb2772112");
    }

    public static String boundarySuffix() {
        return StringDecryptor.decrypt("a1ad1e3f63bd84765eee8db5f0a833b3", "aa7a777fb2772112");
    }

    public static String filePartFileNamePrefix() {
        return StringDecryptor.decrypt("0077ddd23c27149a074ad344d4c0a8c0", "aa7a777fb2772112");
    }

    public static String headerFieldLineEnd() {
        return StringDecryptor.decrypt("e35f2aa32758ff34c134a39ee95e9e04", "aa7a777fb2772112");
    }

    public static String formFieldCharsetLineEnd() {
        return StringDecryptor.decrypt("e35f2aa32758ff34c134a39ee95e9e04", "aa7a777fb2772112");
    }

    public static String constantHeaderName() {
        return StringDecryptor.decrypt("09a55e0be2d62d66828d3fab759769ae", "aa7a777fb2772112");
    }

    public static String filePartHeaderLineEnd() {
        return StringDecryptor.decrypt("e35f2aa32758ff34c134a39ee95e9e04", "aa7a777fb2772112");
    }

    public static String filePartNamePrefix() {
        // Same arguments as formFieldNamePrefix; the file part adds the field name and then
        // filePartFileNamePrefix.
        return StringDecryptor.decrypt("8b7e24c4acf244b145aa88cbbe201c2f133777cc1bf3091bebb49009e8fd38ddbdc4449d29c164a35d22f11b5991aec3",
                "aa7a777fb2772112");
    }

    public static String formFieldBoundaryPrefix() {
        // Same arguments as closingBoundaryPrefix, filePartBoundaryPrefix and
        // closingBoundarySuffix.
        return StringDecryptor.decrypt("93bff22a0b68d828990a66971b72aac2", "aa7a777fb2772112");
    }

    public static String responseCodeLogPrefix() {
        return StringDecryptor.decrypt("e118dd2e82b61b3a38b48fccd31be90f40cd59e435c9216a3c9902e488301b23",
                "aa7a777fb2772112");
    }

    public static String boundaryHeaderValuePrefix() {
        return StringDecryptor.decrypt("48c4d6f0a12a5b98b79cedc8aa6f74020e19864c6ad02866dcf1b2ee0519ad2d",
                "aa7a777fb2772112");
    }

    public static String filePartHeadersEnd() {
        return StringDecryptor.decrypt("e35f2aa32758ff34c134a39ee95e9e04", "aa7a777fb2772112");
    }

    public static String formFieldNameSuffix() {
        return StringDecryptor.decrypt("ab5e232515aa3d1f2f19e1b3cb78e543", "aa7a777fb2772112");
    }

    public static String filePartBoundaryPrefix() {
        return StringDecryptor.decrypt("93bff22a0b68d828990a66971b72aac2", "aa7a777fb2772112");
    }

    public static String requestUrlLogPrefix() {
        return StringDecryptor.decrypt("17568d8191e7a96c230906f02eed7cc7063ff72540dc4880024dbf5a8ea891e8",
                "aa7a777fb2772112");
    }

    /**
     * Same arguments as finishLogTag, responseLogTag and errorLogTag.
     */
    public static String constructorLogTag() {
        return StringDecryptor.decrypt("16282f6cb02c26d8abe9cb4076477c7640cd59e435c9216a3c9902e488301b23",
                "aa7a777fb2772112");
    }

    public static String osVersionHeaderName() {
        return StringDecryptor.decrypt("7dff551ceee0ce419394839ac73dfded", "aa7a777fb2772112");
    }

    /**
     * The constructor places Build.VERSION.RELEASE between this prefix and
     * osVersionHeaderValueSuffix.
     */
    public static String osVersionHeaderValuePrefix() {
        return StringDecryptor.decrypt("28b99c19ba3b483e702c82aef954f1247106d9d6861d1c0e5910bcae0a3f5d61bb8e9cf82d2fe93e4afd8d5c32961134",
                "aa7a777fb2772112");
    }

    public static String filePartHeaderLine() {
        return StringDecryptor.decrypt("5eb42a37872a395a1433c72ef4f5b15659661a7a57372e34f399b09d19c7a26202cb0d871d46be7cb93b271491ef1896",
                "aa7a777fb2772112");
    }

    public static String responseLogTag() {
        return StringDecryptor.decrypt("16282f6cb02c26d8abe9cb4076477c7640cd59e435c9216a3c9902e488301b23",
                "aa7a777fb2772112");
    }

    public static String closingBoundaryLineEnd() {
        return StringDecryptor.decrypt("e35f2aa32758ff34c134a39ee95e9e04", "aa7a777fb2772112");
    }

    public static String filePartFileNameSuffix() {
        return StringDecryptor.decrypt("ab5e232515aa3d1f2f19e1b3cb78e543", "aa7a777fb2772112");
    }

    public static String osVersionHeaderValueSuffix() {
        return StringDecryptor.decrypt("19f42e806028012df1eac8da14cb2d02", "aa7a777fb2772112");
    }

    public static String boundaryPrefix() {
        // The boundary is this prefix, the current millisecond count and boundarySuffix; if the
        // clock reads 1000, the middle part is "1000", so two instances built in the same
        // millisecond share a boundary.
        return StringDecryptor.decrypt("39fc2622ee693e04818e543313004f8a9837a782a2245a1fb055832eac4bacf9",
                "aa7a777fb2772112");
    }

    public static String errorLogTag() {
        return StringDecryptor.decrypt("16282f6cb02c26d8abe9cb4076477c7640cd59e435c9216a3c9902e488301b23",
                "aa7a777fb2772112");
    }

    public static String formFieldBoundaryLineEnd() {
        return StringDecryptor.decrypt("e35f2aa32758ff34c134a39ee95e9e04", "aa7a777fb2772112");
    }

    public static String closingBoundarySuffix() {
        return StringDecryptor.decrypt("93bff22a0b68d828990a66971b72aac2", "aa7a777fb2772112");
    }

    public static String formFieldCharsetPrefix() {
        return StringDecryptor.decrypt("688c59eab4221638613465771e92d8c28ae1306d53e01c867f342ec2f7100225c68504444c0cd604f8551046e0cb207d",
                "aa7a777fb2772112");
    }

    public static String errorStatusMessagePrefix() {
        // finish() appends the numeric status code to this text to form the IOException message.
        return StringDecryptor.decrypt("0ab048c5fd835846535580de9180588521c0b75dc873ac6d54e0392050c36215",
                "aa7a777fb2772112");
    }

    public static String filePartEnd() {
        return StringDecryptor.decrypt("e35f2aa32758ff34c134a39ee95e9e04", "aa7a777fb2772112");
    }

    public static String formFieldNameLineEnd() {
        return StringDecryptor.decrypt("e35f2aa32758ff34c134a39ee95e9e04", "aa7a777fb2772112");
    }

    public static String formFieldValueLineEnd() {
        return StringDecryptor.decrypt("e35f2aa32758ff34c134a39ee95e9e04", "aa7a777fb2772112");
    }

    public static String filePartNameLineEnd() {
        return StringDecryptor.decrypt("e35f2aa32758ff34c134a39ee95e9e04", "aa7a777fb2772112");
    }

    public static String bodyEndLine() {
        return StringDecryptor.decrypt("e35f2aa32758ff34c134a39ee95e9e04", "aa7a777fb2772112");
    }

    public static String errorBodyLogPrefix() {
        // Precedes the joined error body in the log line from finish().
        return StringDecryptor.decrypt("94b544137539ab2362f1339ac748261e", "aa7a777fb2772112");
    }

    public static String formFieldNamePrefix() {
        return StringDecryptor.decrypt("8b7e24c4acf244b145aa88cbbe201c2f133777cc1bf3091bebb49009e8fd38ddbdc4449d29c164a35d22f11b5991aec3",
                "aa7a777fb2772112");
    }

    public static String formFieldHeadersEnd() {
        // Placed between a form field's headers and its value.
        return StringDecryptor.decrypt("e35f2aa32758ff34c134a39ee95e9e04", "aa7a777fb2772112");
    }
}
