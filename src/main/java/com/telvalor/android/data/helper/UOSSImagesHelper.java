/*
 * Uploads an image file to the UOSS file service described by Configuration and returns the link
 * the service reports for it. uploadImage builds the request URL from the configured domain and
 * opens it through ApiManager. It writes the file as a multipart POST body, then reads the JSON
 * reply and takes the first link's href.
 */
package com.telvalor.android.data.helper;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.data.utility.ApiManager;
import com.telvalor.android.data.utility.Utilities;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.commons.io.IOUtils;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;

/**
 * Implementation of ImagesHelper using UOSS images service
 *
 */
public class UOSSImagesHelper implements ImagesHelper {
    private final ApiManager apiManager;
    private final ObjectMapper mapper;
    private final Configuration configuration;

    public UOSSImagesHelper(ApiManager apiManager, ObjectMapper mapper, Configuration configuration){
        this.apiManager= apiManager;
        this.mapper= mapper;
        this.configuration= configuration;
    }

    @Override
    public String uploadImage(File file) throws IOException {
        // The MIME subtype is the text after the last dot, so photo.jpg is sent as image/jpg. A
        // path with no dot gives index 0, and then the whole path is used.
        String fileName= file.getPath();
        String fileType= fileName.substring(fileName.lastIndexOf(".")+1);

        Configuration.AuthenticatedServerOptions uossData= configuration.getUOSSDataOptions();
        //upload to the cloud -> return url to image
        String url=uossData.getRequestDomain() + "/public/file?v=1";
        // The key is offered for the query string only under supportsRequestKey(), the same
        // condition that adds the matching form field below.
        url= Utilities.appendIfApplicable(url,
                "&urbn_key=" + uossData.getRequestKey(), uossData.supportsRequestKey());

        InputStream inputStream= null;
        HttpURLConnection httpURLConnection= null;
        try{
            URL urlObject= new URL(url);
            httpURLConnection= apiManager.open(urlObject);
            // setDoOutput must come before getOutputStream, and it turns the request into a POST.
            httpURLConnection.setDoOutput(true);

            MultipartEntity multipartEntity= new MultipartEntity();
            if(uossData.supportsRequestKey()) {
                multipartEntity.addPart("urbn_key", new StringBody(uossData.getRequestKey()));
            }
            multipartEntity.addPart("v", new StringBody("1"));
            multipartEntity.addPart("file", new FileBody(file, "file", "image/"+fileType, null));
            // The Content-Type, which carries the multipart boundary, must be set before
            // getOutputStream connects, because request headers can't change after that.
            httpURLConnection.addRequestProperty(multipartEntity.getContentType().getName(), multipartEntity.getContentType().getValue());

            OutputStream out= new BufferedOutputStream(httpURLConnection.getOutputStream());
            multipartEntity.writeTo(out);
            out.flush();

            // Reading the response completes the exchange, and an error status throws IOException
            // here.
            inputStream= httpURLConnection.getInputStream();

            JsonNode root= mapper.readTree(inputStream);
            // The returned string is read from the key path links.0.href of the reply.
            String imageFileURL= Utilities.nodeToString(Utilities.nodeForKeyPath(root, "links.0.href"));
            return imageFileURL;
        }finally {
            IOUtils.closeQuietly(inputStream);
            IOUtils.close(httpURLConnection);
        }
    }
}
