/*
 * Sends a byte array as the body of an HTTP POST and returns the whole response body as bytes.
 * post opens the connection, writes and closes the request stream, then readResponseFrom copies
 * the response in chunks. Any IOException from connecting, writing, reading or closing comes out
 * as the unchecked HttpClientException. The connection is disconnected afterwards.
 */
package com.velvedor.appsix.PlayerModel;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class HttpClient {

  /**
   * Chunk size for reading: a 40000-byte body needs at least three reads, 16384 + 16384 + 7232.
   */
  private static final int RESPONSE_BUFFER_SIZE = 16384; // bytes
  private static final String POST = "POST";

  static byte[] post(String url, byte[] data) {
    HttpURLConnection urlConnection = null;
    try {
      urlConnection = (HttpURLConnection) new URL(url).openConnection();
      urlConnection.setRequestMethod(POST);
      urlConnection.setDoOutput(true);
      urlConnection.setDoInput(true);

      DataOutputStream outputStream = new DataOutputStream(urlConnection.getOutputStream());
      outputStream.write(data);
      outputStream.flush();
      outputStream.close();

      // The response is fully copied before the finally block disconnects the connection.
      return readResponseFrom(urlConnection);
    } catch (IOException e) {
      throw new HttpClientException(e);
    } finally {
      release(urlConnection);
    }
  }

  private static void release(HttpURLConnection urlConnection) {
    if (urlConnection != null) {
      urlConnection.disconnect();
    }
  }

  private static byte[] readResponseFrom(URLConnection urlConnection) throws IOException {
    InputStream responseStream = null;
    ByteArrayOutputStream responseBuffer = null;

    try {
      responseStream = urlConnection.getInputStream();
      responseBuffer = new ByteArrayOutputStream();
      byte[] data = new byte[RESPONSE_BUFFER_SIZE];
      int k = -1;
      while ((k = responseStream.read(data, 0, data.length)) != -1) {
        responseBuffer.write(data, 0, k);
      }
      responseBuffer.flush();

      return responseBuffer.toByteArray();
    } catch (IOException e) {
      throw new HttpClientException(e);
    } finally {
      release(responseStream, responseBuffer);
    }
  }

  /**
   * Close failures propagate as IOException to post, which wraps them as well.
   */
  private static void release(InputStream responseStream, ByteArrayOutputStream responseBuffer) throws IOException {
    if (responseStream != null) {
      responseStream.close();
    }

    if (responseBuffer != null) {
      responseBuffer.close();
    }
  }

  /**
   * Private, so callers elsewhere can catch it only as a RuntimeException.
   */
  private static class HttpClientException extends RuntimeException {

    HttpClientException(Throwable throwable) {
      super(throwable);
    }
  }

}
