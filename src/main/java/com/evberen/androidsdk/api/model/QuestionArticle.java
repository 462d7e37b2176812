/*
 * Morpheus resource for a cited article attached to a user question. Gson fills the citation
 * parts, and getArticleSubTitle formats them into one subtitle line.
 */
package com.evberen.androidsdk.api.model;

import android.text.TextUtils;

import at.rags.morpheus.Resource;
import at.rags.morpheus.annotations.JsonApiType;

import com.google.gson.annotations.SerializedName;

@JsonApiType("UserQuestion::Article")
public class QuestionArticle extends Resource {
    @SerializedName("author_list")
    private String[] authorList;
    @SerializedName("year")
    private String year;
    @SerializedName("month")
    private String month;
    @SerializedName("journal_title")
    private String journalTitle;
    @SerializedName("article_title")
    private String articleTitle;
    @SerializedName("pmid")
    private String pmid;
    @SerializedName("url")
    private String url;

    public String getArticleTitle() {
        return articleTitle;
    }

    /**
     * Joins the authors with ", ", then appends the journal, month/year and PMID. Authors A and B,
     * journal J, month 5, year Y and pmid N give "A, B; J : 5/Y;; PMID: N".
     */
    public String getArticleSubTitle() {
        String authors = null;
        for(String author: authorList != null ? authorList : new String[0]) {
            if (TextUtils.isEmpty(authors)) {
                authors = author;
            } else {
                authors += ", " + author;
            }
        }

        return authors + "; " + journalTitle + " : " + month + "/" + year + ";; " + "PMID: " + pmid;
    }
    
    public String getUrl() {
        return url;
    }
}
