package com.dalsaria.euthenia.provider.base.exception;

/**
 * Thrown when a fake response, one that stands for no server answer, is asked to parse JSON.
 */
public class FakeResponseException extends Exception {

    /**
     * Only a message is kept, because there is no underlying cause to carry.
     */
    public FakeResponseException(String message) {
        super(message);
    }
}
