package app.net.response;

/** The answer of the app's image services: the payload under "data". */
public class ApiResponse<T> {
    public int code;
    public String message;
    public T data;
}
