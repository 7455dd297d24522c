package com.news.tigerobo.my.model;

/**
 * Holds a score as a long, a grade as an int and a createTime string, each with a getter and
 * setter.
 */
public class GradeWindowBean {

    private long score;
    private int grade;
    /**
     * createTime stays a string, and nothing here parses it.
     */
    private String createTime;

    public long getScore() {
        return score;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
