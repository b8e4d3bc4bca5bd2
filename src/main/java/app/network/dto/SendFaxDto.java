package app.network.dto;

import a.c_2;

import dq.k_2;

/**
 * The three private fields have no setters here. Their annotations carry the names http_code,
 * response_code and response_msg.
 */
public final class SendFaxDto {

    @sc.b_2("http_code")
    private int httpCode;

    @sc.b_2("response_code")
    private String responseCode;

    @sc.b_2("response_msg")
    private String responseMsg;

    @Override // java.lang.Object
    public final String toString() {
        int httpCode = this.httpCode;
        String responseCode = this.responseCode;
        String responseMsg = this.responseMsg;
        return c_2.b(new StringBuilder("SendFaxDto(httpCode=").append(httpCode).append(", responseCode=").append(responseCode)
                .append(", responseMsg="), responseMsg, ", data=null)");
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Integer.hashCode(this.httpCode);
        this.responseCode.hashCode();
        this.responseMsg.hashCode();
        // always ends in a NullPointerException
        throw null;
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
        // httpCode is compared by value first, so the string comparisons run only when the codes
        // match.
        if (this.httpCode != sendFaxDto.httpCode || !k_2.a(this.responseCode, sendFaxDto.responseCode) || !k_2.a(this.responseMsg, sendFaxDto.responseMsg) || !k_2.a(null, null)) {
            return false;
        }
        return true;
    }
}
