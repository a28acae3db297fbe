package com.melteza.ylremoteshop.model;

import java.util.List;

/**
 * 接口返回数据的外层结构
 * <p>
 * Every response is parsed into this envelope: statuscode 1 means the request succeeded, results
 * counts the rows, message is the server's text, rows holds the data and descriptions carries an
 * extra value (the id of an uploaded picture). Gson fills rows with an ArrayList, which the
 * callers that cast getRows() to ArrayList rely on.
 */
public class ApiModel<T> {

    /**
     * statuscode : 1
     * results : 1
     * message : 成功
     * rows : []
     * descriptions :
     */

    private int statuscode;
    /**
     * results is a primitive, so it reads 0, not null, when the server leaves it out.
     */
    private int results;
    private String message;
    private List<T> rows;
    private String descriptions;

    /**
     * statuscode reads 0 when the key is missing, which is never the success value 1.
     */
    public int getStatuscode() {
        return statuscode;
    }

    public void setStatuscode(int statuscode) {
        this.statuscode = statuscode;
    }

    public int getResults() {
        return results;
    }

    public void setResults(int results) {
        this.results = results;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * This is null when the response has no rows key. Check it before taking size() or the first
     * row.
     */
    public List<T> getRows() {
        return rows;
    }

    public void setRows(List<T> rows) {
        this.rows = rows;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public void setDescriptions(String descriptions) {
        this.descriptions = descriptions;
    }
}
