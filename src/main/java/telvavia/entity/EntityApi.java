/*
 * Retrofit declaration of a POST to the analyzeEntities path; the Continuation parameter makes it
 * a Kotlin suspend call that returns AnalyzeEntityDto.
 */
package telvavia.entity;

import com.zalrorio.bizcardreader.feature_camera.data.data_source.remote.dto.AnalyzeEntityDto;
import com.zalrorio.bizcardreader.feature_camera.data.data_source.remote.request.AnalyzeEntityRequest;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface EntityApi {
    /**
     * The ./ prefix stops the colon in the path from being read as a URL scheme.
     */
    @POST("./documents:analyzeEntities")
    Object analyzeEntities(@Query("key") String apiKey,
                           @Body AnalyzeEntityRequest body,
                           Continuation<? super AnalyzeEntityDto> continuation);
}
