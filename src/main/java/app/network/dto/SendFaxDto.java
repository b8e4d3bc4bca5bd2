/*
 * Holds the three status fields Gson fills from a JSON reply under http_code, response_code and
 * response_msg, with equality, hashing and a text form built over them.
 */
package app.network.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class SendFaxDto {

    @SerializedName("http_code")
    private int httpCode;

    @SerializedName("response_code")
    private String responseCode;

    @SerializedName("response_msg")
    private String responseMsg;

    @Override // java.lang.Object
    public final String toString() {
        int httpCode = this.httpCode;
        String responseCode = this.responseCode;
        String responseMsg = this.responseMsg;
        // The text form always ends with data=null, as this class holds no data field.
        return new StringBuilder("SendFaxDto(httpCode=").append(httpCode).append(", responseCode=").append(responseCode)
                .append(", responseMsg=").append(responseMsg).append(", data=null)").toString();
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Objects.hash(this.httpCode, this.responseCode, this.responseMsg);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendFaxDto)) {
            return false;
        }
        SendFaxDto sendFaxDto = (SendFaxDto) obj;
        // The last test compares null with null and is always true, so equality rests on the three
        // fields, matching the hash above.
        if (this.httpCode != sendFaxDto.httpCode || !Objects.equals(this.responseCode, sendFaxDto.responseCode) || !Objects.equals(this.responseMsg, sendFaxDto.responseMsg) || !Objects.equals(null, null)) {
            return false;
        }
        return true;
    }
}
