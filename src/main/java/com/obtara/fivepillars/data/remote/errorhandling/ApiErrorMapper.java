package com.obtara.fivepillars.data.remote.errorhandling;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.obtara.fivepillars.data.remote.exceptions.ServerException;
import com.obtara.fivepillars.data.remote.exceptions.ValidationException;
import com.obtara.fivepillars.data.remote.models.ErrorJsonModel;

import e.h;
import e.m;

import f.e_2;

import java.io.IOException;

public class ApiErrorMapper {

    private ObjectMapper mapper;

    public ApiErrorMapper() {
        mapper = new ObjectMapper();
        // Extra keys in the error body are ignored, so new server fields do not break error
        // parsing.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // Error bodies carry their keys inside an "error" root object, as named on ErrorJsonModel.
        // Without unwrapping, field and message would stay null.
        mapper.configure(DeserializationFeature.UNWRAP_ROOT_VALUE, true);
    }

    private ErrorJsonModel parseErrorBody(m response) throws IOException {
        return mapper.readValue(response.e().string(), ErrorJsonModel.class);
    }

    // Status 422 becomes a ValidationException, 500 a ServerException; others pass through
    Throwable wrapHttpError(Throwable throwable) throws IOException {
        // The throwable must be an h. ErrorFunction checks that before calling.
        h exception = (h) throwable;
        switch (exception.a()) {
            case 422:
                m response = exception.b();
                // A body that is not JSON, or lacks the "error" root, throws IOException out of
                // this method.
                ErrorJsonModel jsonError = parseErrorBody(response);
                throwable = new ValidationException(jsonError.getField(), jsonError.getMessage(), throwable);
                break;
            case 500:
                throwable = new ServerException(throwable);
                break;
            default:
                break;
        }
        return throwable;
    }

    final <T> f.c.e_2<Throwable, e_2<T>> errorFunction() {
        return ErrorFunction.create(this);
    }

    public <T> e_2.c_2<T, T> singleErrorTransformer() {
        return SingleErrorTransformer.create(this);
    }
}
