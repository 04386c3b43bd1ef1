// Shared by the policy pages: the app calls these once a page has loaded, with its company name
// and its own name.
function setCompany(name) {
    document.querySelectorAll('.company').forEach(function (e) { e.textContent = name; });
}
function textModify(name) {
    document.querySelectorAll('.app').forEach(function (e) { e.textContent = '《' + name + '》'; });
}
