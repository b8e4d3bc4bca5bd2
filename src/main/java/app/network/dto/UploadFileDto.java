/*
 * Holds a JSON reply's status fields and data object, and pulls the "_url" string out of that
 * object; equality, hashing and the text form cover all four fields.
 */
package app.network.dto;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The four private fields have no setters here. Their annotations carry the names http_code,
 * response_code, response_msg and data.
 */
public final class UploadFileDto {

    @SerializedName("http_code")
    private int httpCode;

    @SerializedName("response_code")
    private String responseCode;

    @SerializedName("response_msg")
    private String responseMsg;

    @SerializedName("data")
    private JsonObject data;

    /** The uploaded file's address (data._url), which the fax send names as its file; null without one. */
    public final String getFileUrl() {
        // A missing data object or a missing "_url" key both give null here.
        JsonElement url = data == null ? null : data.get("_url");
        // An explicit JSON null also gives null; a JSON number comes back as its text, for example
        // 12 becomes "12".
        return url == null || url.isJsonNull() ? null : url.getAsString();
    }

    @Override // java.lang.Object
    public final String toString() {
        int httpCode = this.httpCode;
        String responseCode = this.responseCode;
        String responseMsg = this.responseMsg;
        // data is printed through JsonObject.toString, so its JSON text appears inline, or null
        // when absent.
        return new StringBuilder("UploadFileDto(httpCode=").append(httpCode).append(", responseCode=").append(responseCode)
                .append(", responseMsg=").append(responseMsg).append(", data=").append(data).append(")").toString();
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Objects.hash(this.httpCode, this.responseCode, this.responseMsg, this.data);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadFileDto)) {
            return false;
        }
        UploadFileDto uploadFileDto = (UploadFileDto) obj;
        // data is compared with JsonObject.equals, which compares members, so two replies parsed
        // from the same JSON are equal.
        if (this.httpCode != uploadFileDto.httpCode || !Objects.equals(this.responseCode, uploadFileDto.responseCode) || !Objects.equals(this.responseMsg, uploadFileDto.responseMsg) || !Objects.equals(this.data, uploadFileDto.data)) {
            return false;
        }
        return true;
    }
}
