package pritatec.zcoonet.com.pritatec.api;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 上传图片的接口
 */
public class PictureUploader
{

    public void uploadPictures(File[] fileUrl,
                                      String uid,
                                      String accountId,
                                      Callback.CommonCallback<String> callback)
    {
        RequestParams params = new RequestParams("http://news.example/api/newsapi/UploadPicture" + "?userID=" +
                uid + "&publicAccountID=" + accountId);
        params.setMultipart(true);
        params.setLoadingUpdateMaxTimeSpan(100);
        for (int i = 0; i < fileUrl.length; i++)
        {
            params.addBodyParameter("file" + i, fileUrl[i]);
        }
        x.http().post(params, callback);
    }
}
