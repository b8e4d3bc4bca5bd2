package telvavia.entity;

import com.zalrorio.bizcardreader.feature_camera.data.data_source.remote.dto.AnalyzeEntityDto;
import com.zalrorio.bizcardreader.feature_camera.data.data_source.remote.request.AnalyzeEntityRequest;

import up.d_2;

import zr.a_2;
import zr.o_2;
import zr.t_2;

public interface EntityApi {
    /**
     * The leading "./" keeps the colon in "documents:analyzeEntities" from being read as a URL
     * scheme.
     */
    @o_2("./documents:analyzeEntities")
    Object analyzeEntities(@t_2("key") String apiKey,
                           @a_2 AnalyzeEntityRequest body,
                           d_2<? super AnalyzeEntityDto> continuation);
}
