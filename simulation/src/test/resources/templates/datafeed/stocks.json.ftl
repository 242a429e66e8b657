[<#list stocks as stock>{"name": "${stock}"}<#sep>, </#list>]
