package com.ca.brightstor.arcserve.common;

/**
 * Thrown when a request to a client agent fails.
 */
public class ProtocolException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    public ProtocolException(String message)
    {
        super(message);
    }

    public ProtocolException(String message, Throwable cause)
    {
        super(message, cause);
    }

    /**
     * @param code the return code of the failed native call
     * @param message detailed message
     */
    public ProtocolException(int code, String message)
    {
        super(message + " (" + code + ")");
    }
}
